package com.lantafen.getdata

import com.lantafen.parser.CommandResponse

/**
 * The response to Get DATA.
 */
class GetDataResponse : CommandResponse<GetDataResult>()
