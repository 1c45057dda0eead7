package com.squareup.pinpad.accessibility.audio

import com.squareup.workflow1.Workflow
import unnamed.PinPadAudioProps

/**
 * Speaks the accessible PIN pad's announcements and plays its beeps. It has no output and its
 * rendering is Unit.
 */
interface AccessiblePinPadAudioWorkflow : Workflow<PinPadAudioProps, Nothing, Unit>
