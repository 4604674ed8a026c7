package quarafen.lang;

/**
 * The attribute values of an instance; entityValues[0] holds them in order, inherited ones first.
 */
public class ComplexEntityValue
{
    public final EntityValue[] entityValues = { new EntityValue() };
}
