/*
 * Runs on the repository's executor. It asks the repository's state, through JourneysToSaveLambda,
 * for the set of journeys to write, then writes that set as JSON to the storage file with the
 * storage's Gson. A null set means nothing is written and the file is not opened.
 */
package com.squareup.userjourney;

import java.io.FileWriter;
import java.util.Set;

import kotlin.io.CloseableKt;

import unnamed.GsonStorage;
import unnamed.SavedUserJourneys;

public final class JourneySaver implements java.lang.Runnable {

    public final JourneyRepository repository;

    public JourneySaver(JourneyRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public void run() {
        JourneyRepository trackedUserJourneyRepository;
        trackedUserJourneyRepository = this.repository;
        Set journeysToSave = (Set) trackedUserJourneyRepository.state.runSynchronized(
                (kotlin.jvm.functions.Function1) new JourneysToSaveLambda(trackedUserJourneyRepository));
        if (journeysToSave != null) {
            GsonStorage storage = trackedUserJourneyRepository.storage;
            // Any failure while opening, writing or closing the file is swallowed here, so the
            // executor's thread never gets an exception from a save.
            try {
                FileWriter writer = new FileWriter(storage.file);
                try {
                    storage.gson.toJson(new SavedUserJourneys(journeysToSave), writer);
                } catch (Throwable e) {
                    // On a write error the writer is closed with that error as the cause, and the
                    // error is then rethrown to the outer catch.
                    CloseableKt.closeFinally(writer, e);
                    throw e;
                }
                CloseableKt.closeFinally(writer, null);
            } catch (Throwable ignored) {
                // Write failures are ignored.
            }
        }
    }
}
