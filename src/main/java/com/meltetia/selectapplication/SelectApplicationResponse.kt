package com.meltetia.selectapplication

import com.lantafen.parser.CommandResponse

/**
 * The response to SELECT of an application (its DF name).
 */
class SelectApplicationResponse : CommandResponse<SelectApplicationResponseContent>()
