package permission

/**
 * Result of a permission request: onSuccess when every permission is granted, onFail otherwise.
 */
interface PermissionCallback {
    fun onSuccess()

    fun onFail() {}
}
