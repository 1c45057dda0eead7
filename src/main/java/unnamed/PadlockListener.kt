package unnamed

/** What a Padlock's keys report to: the keys read the PIN view behind it (SoftwarePinListener). */
interface PadlockListener
