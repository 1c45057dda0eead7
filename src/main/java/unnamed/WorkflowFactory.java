package unnamed;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreaders.CardreaderConnectionId;

/**
 * Makes the features source for a reader connection.
 */
public interface WorkflowFactory {
  CreateFeaturesSource createCardReader(EmptyMarker emptyMarker, CardreaderConnectionId cardreaderConnectionId, RenderContext2 renderContext2, ParameterList parameterList);
}
