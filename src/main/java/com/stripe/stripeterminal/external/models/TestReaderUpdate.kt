package com.stripe.stripeterminal.external.models

import kotlin.random.Random

/**
 * Class for holding test reader updates.
 */
class TestReaderUpdate(
    val updateType: TestReaderUpdateType,
    val components: Set<ReaderSoftwareUpdate.UpdateComponent>,
) {
    /**
     * Every value here is a possible result of random().
     */
    enum class TestReaderUpdateType {
        AVAILABLE,
        REQUIRED,
        REQUIRED_OFFLINE,
        LOW_BATTERY,
        LOW_BATTERY_SUCCEED_CONNECT,
    }

    override fun toString() = "TestReaderUpdate{updateType=$updateType, components=$components}"

    companion object {
        /**
         * Test reader update that is available.
         *
         * @param[components] the set of update components to include in the test update.
         */
        @JvmStatic
        fun available(components: Set<ReaderSoftwareUpdate.UpdateComponent>): TestReaderUpdate {
            return TestReaderUpdate(updateType = TestReaderUpdateType.AVAILABLE, components = components)
        }

        /**
         * Test reader update that is required.
         *
         * @param[components] the set of update components to include in the test update.
         */
        @JvmStatic
        fun required(components: Set<ReaderSoftwareUpdate.UpdateComponent>): TestReaderUpdate {
            return TestReaderUpdate(updateType = TestReaderUpdateType.REQUIRED, components = components)
        }

        /**
         * Test reader update of type REQUIRED_OFFLINE.
         *
         * @param[components] the set of update components to include in the test update.
         */
        @JvmStatic
        fun requiredOffline(components: Set<ReaderSoftwareUpdate.UpdateComponent>): TestReaderUpdate {
            return TestReaderUpdate(updateType = TestReaderUpdateType.REQUIRED_OFFLINE, components = components)
        }

        /**
         * Test reader update to simulate low battery.
         */
        @JvmStatic
        fun lowBattery(): TestReaderUpdate {
            // Low-battery updates carry no components.
            return TestReaderUpdate(updateType = TestReaderUpdateType.LOW_BATTERY, components = emptySet())
        }

        /**
         * Test reader update to simulate low battery while the connection still succeeds.
         */
        @JvmStatic
        fun lowBatterySucceedConnect(): TestReaderUpdate {
            return TestReaderUpdate(updateType = TestReaderUpdateType.LOW_BATTERY_SUCCEED_CONNECT, components = emptySet())
        }

        /**
         * Generate a random test reader update, or null.
         */
        @JvmStatic
        fun random(): TestReaderUpdate? {
            // The three update types share this set, while both low-battery types ignore it.
            val components = setOf(ReaderSoftwareUpdate.UpdateComponent.CONFIG, ReaderSoftwareUpdate.UpdateComponent.INCREMENTAL)
            // Null is added to the five types, so each of the six outcomes is equally likely and
            // null comes back about one time in six. The when is exhaustive, so a new type needs a
            // branch here.
            return when ((TestReaderUpdateType.entries + null).random(Random)) {
                TestReaderUpdateType.AVAILABLE -> available(components = components)
                TestReaderUpdateType.REQUIRED -> required(components = components)
                TestReaderUpdateType.REQUIRED_OFFLINE -> requiredOffline(components = components)
                TestReaderUpdateType.LOW_BATTERY -> lowBattery()
                TestReaderUpdateType.LOW_BATTERY_SUCCEED_CONNECT -> lowBatterySucceedConnect()
                null -> null
            }
        }
    }
}
