package quarafen.lang;

import java.util.ArrayList;

/**
 * A list of models, such as the domain a usedin lookup searches.
 */
public class ASdaiModel extends ArrayList<SdaiModel>
{
}
