/*
 * Stores attribute values in a map keyed by index; SdaiModel.createEntityInstance fills it and
 * setAll reads it. Each getter casts the stored object, so a value of the wrong type fails with
 * ClassCastException when read.
 */
package quarafen.lang;

import java.util.HashMap;
import java.util.Map;

import quarafen.dictionary.EAttribute;

/**
 * Attribute values by index. An index with no value reads as unset (null).
 */
public class EntityValue
{
    /**
     * Keys are indices counted across the class chain; an absent key and a stored null both read
     * as null.
     */
    final Map<Integer,Object> values = new HashMap<>();

    public String getString(int index)
    {
        return (String)values.get(index);
    }

    public void setString(int index, String value)
    {
        values.put(index,value);
    }

    public CEntity getInstance(int index, CEntity owner, EAttribute attribute)
    {
        return (CEntity)values.get(index);
    }

    public void setInstance(int index, CEntity value)
    {
        values.put(index,value);
    }

    public AEntity getAggregate(int index)
    {
        return (AEntity)values.get(index);
    }

    public void setAggregate(int index, AEntity value)
    {
        values.put(index,value);
    }
}
