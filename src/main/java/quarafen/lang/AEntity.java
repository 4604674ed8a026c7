package quarafen.lang;

import java.util.ArrayList;

/**
 * A list of instances: a usedin result or the value of an aggregate attribute.
 */
public class AEntity extends ArrayList<CEntity>
{
}
