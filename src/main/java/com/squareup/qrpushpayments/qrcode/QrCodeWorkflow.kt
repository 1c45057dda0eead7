package com.squareup.qrpushpayments.qrcode

import com.squareup.workflow1.Workflow
import unnamed.BuyerFound
import unnamed.QrCodeRendering
import unnamed.RenderProps

/**
 * Shows a QR code for a push payment and emits the buyer who pays it (the SDK's component provides
 * RealQrCodeWorkflow for it). Written from its callers.
 */
interface QrCodeWorkflow : Workflow<RenderProps, BuyerFound, QrCodeRendering>
