/*
 * Declares two panel actions: showing the backpack, and showing or hiding the panel.
 */
package app.dialog;

public interface PanelActionListener {
    void showBackPack();
    void onPanelControl(boolean showOrHide);
}
