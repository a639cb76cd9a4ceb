/*
 * Creates a new TurntableGiftDialog on every invoke, usable as a no-argument function value.
 */
package com.caldavio.foot.ui.fragment

import com.caldavio.foot.ui.dialog.TurntableGiftDialog

object TurntableGiftDialogFactory : Function0<TurntableGiftDialog> {

    override fun invoke(): TurntableGiftDialog {
        return TurntableGiftDialog()
    }
}
