package quarafen.dictionary;

/**
 * Descriptor of an attribute: its name and the index of its value in entityValues[0], counted
 * across the class chain. A derived attribute has no stored value and takes index -1.
 */
public class CAttribute implements EAttribute
{
    public final String name;
    public final int index;

    public CAttribute(String name, int index)
    {
        this.name = name;
        this.index = index;
    }
}
