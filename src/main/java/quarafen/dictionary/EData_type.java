package quarafen.dictionary;

/**
 * The type a value is declared with: an entity, an array or one of the built-in EXPRESS types.
 */
public interface EData_type
{
}
