package com.meltetia.readdata

import com.lantafen.parser.CommandResponse

/**
 * The response to READ DATA.
 */
class ReadDataResponse : CommandResponse<ReadDataContent>()
