package app.network.model

/**
 * The token PortraitApi.fetchToken returns; the caller reads nothing from it.
 */
class StsCredential
