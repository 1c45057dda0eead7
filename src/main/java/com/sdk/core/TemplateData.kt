package com.sdk.core

import com.sdk.common.Clearable

/**
 * The data of an FCI's proprietary template.
 */
interface TemplateData : Clearable
