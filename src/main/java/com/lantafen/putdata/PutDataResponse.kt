package com.lantafen.putdata

import com.lantafen.parser.CommandResponse

/**
 * The response to Put DATA.
 */
class PutDataResponse : CommandResponse<PutDataResult>()
