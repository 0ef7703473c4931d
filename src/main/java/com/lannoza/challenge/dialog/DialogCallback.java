/*
 * Receives the confirm and cancel events that CustomDialog sends from its buttons.
 */
package com.lannoza.challenge.dialog;

public interface DialogCallback {
    void onConfirm();
    void onCancel();
}
