package unnamed

/** How a push payment type's QR code is drawn: by the server to the appearance asked (QrRendering) or here. */
interface UserParser
