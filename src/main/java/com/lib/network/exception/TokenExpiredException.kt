package com.lib.network.exception

/**
 * The server no longer accepts the login token (results 9000 and 9003).
 */
class TokenExpiredException : ApiException(9000, "token expired")
