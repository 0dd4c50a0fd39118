package ui.mvp

import app.base.BasePresenter

/**
 * Continue asks for fine location; the answer, granted or not, leads on to the main screen.
 */
class LocalizationPermissionsPresenter : BasePresenter<LocalizationPermissionsView>() {

    fun onContinue() {
        view?.requestLocationPermission()
    }

    fun onPermissionResult() {
        view?.navigateToMain()
    }
}
