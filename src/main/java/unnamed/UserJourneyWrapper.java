/*
 * Holds one JourneyRepository in a public final field set at construction.
 */
package unnamed;

import com.squareup.userjourney.JourneyRepository;

public final class UserJourneyWrapper {

   public final JourneyRepository journey;


   public UserJourneyWrapper(JourneyRepository journey) {
      this.journey = journey;
   }
}
