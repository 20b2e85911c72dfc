package app.network.model

/**
 * The reply to PortraitApi.uploadPortrait; the caller reads nothing from it.
 */
class ApiResponse
