/*
 * Names the metadata persistence file inside the application's private files directory.
 */
package com.squareup.userjourney.metadata

import android.app.Application
import java.io.File
import javax.inject.Inject

class RealUserJourneyMetadataFile @Inject constructor(
  application: Application
) : File(application.filesDir, "user_journey_metadata_persistence")
