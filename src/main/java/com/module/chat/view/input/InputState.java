/*
 * Lists the modes the chat input can be in, including none.
 */
package com.module.chat.view.input;

public enum InputState {
    none,
    voice,
    input,
    emoji,
    more,
    word
}
