/*
 * Wires the diamond screen's binding to an inflated tree. A static table assigns each of the 32
 * view ids a slot from 1 to 32, mapBindings fills a 33-entry array with the views it finds, and
 * the private constructor casts each slot into the parent's fields. The layout has no variables or
 * observed objects, so binding work reduces to a single dirty flag that is set on invalidation and
 * cleared on execution.
 */
package com.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.mine.R;

public class MineActivtiyDiamondBindingImpl extends MineActivtiyDiamondBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the alphabetical order of the ids and must match the order of the parent
    // constructor's parameters. For example, tv_chat_time at slot 16 becomes tvChatTime, the
    // sixteenth view argument.
    sViewsWithIds.put(R.id.et_account, 1);
    sViewsWithIds.put(R.id.iv_alipay_withdraw_chose, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_back_dark, 4);
    sViewsWithIds.put(R.id.iv_card_withdraw_chose, 5);
    sViewsWithIds.put(R.id.layout_alipay_withdraw, 6);
    sViewsWithIds.put(R.id.layout_card_withdraw, 7);
    sViewsWithIds.put(R.id.layout_earnings, 8);
    sViewsWithIds.put(R.id.layout_exchange, 9);
    sViewsWithIds.put(R.id.layout_go_bind, 10);
    sViewsWithIds.put(R.id.layout_go_verify, 11);
    sViewsWithIds.put(R.id.layout_real_info, 12);
    sViewsWithIds.put(R.id.layout_title_bar, 13);
    sViewsWithIds.put(R.id.rv_money, 14);
    sViewsWithIds.put(R.id.scroll_view, 15);
    sViewsWithIds.put(R.id.tv_chat_time, 16);
    sViewsWithIds.put(R.id.tv_diamond, 17);
    sViewsWithIds.put(R.id.tv_earn_integral, 18);
    sViewsWithIds.put(R.id.tv_earnings_ratio, 19);
    sViewsWithIds.put(R.id.tv_go_verify, 20);
    sViewsWithIds.put(R.id.tv_id_card, 21);
    sViewsWithIds.put(R.id.tv_integral, 22);
    sViewsWithIds.put(R.id.tv_online_time, 23);
    sViewsWithIds.put(R.id.tv_real_name, 24);
    sViewsWithIds.put(R.id.tv_submit, 25);
    sViewsWithIds.put(R.id.tv_title, 26);
    sViewsWithIds.put(R.id.tv_title_right, 27);
    sViewsWithIds.put(R.id.tv_withdraw_intro, 28);
    sViewsWithIds.put(R.id.tv_withdrawable, 29);
    sViewsWithIds.put(R.id.view_bind_phone, 30);
    sViewsWithIds.put(R.id.view_bottom_space, 31);
    sViewsWithIds.put(R.id.view_top_bg, 32);
  }

  /**
   * -1 has every bit set, which marks everything dirty until the constructor's invalidateAll
   * replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public MineActivtiyDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the root's slot 0 plus the 32 ids; sIncludes is null because no other binding layout
    // is embedded.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private MineActivtiyDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The leading 0 is the local field count: no observable objects are watched, which is why
    // onFieldChange always returns false. Each cast throws ClassCastException if the view found at
    // that id has a different type.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.lib.base.widget.MoveLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]);
    ((View) bindings[0]).setTag(null);
    // The root in slot 0 is not kept in a field here. Its layout tag is cleared just above, and
    // setRootTag then attaches this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flag counts, because no child bindings are included.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout declares no variables, which tells callers the
    // variable does not belong to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data, so running the bindings only clears the flag that
      // requestRebind scheduled.
      mDirtyFlags = 0;
    }
  }
}
