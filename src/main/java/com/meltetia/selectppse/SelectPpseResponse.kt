package com.meltetia.selectppse

import com.lantafen.parser.CommandResponse

/**
 * The response to SELECT of the PPSE.
 */
class SelectPpseResponse : CommandResponse<SelectPPSEResponseContent>()
