package app.voicechat;

/**
 * Whoever shows the ongoing voice call outside its screen (the floating window) registers here
 * through VoiceChatManager.setListener.
 */
public interface CallListener {
}
