package quarafen.lang;

/**
 * An instance that other instances may refer to; the reference type of changeReferences.
 */
public interface InverseEntity
{
}
