package quarafen.dictionary;

/**
 * Definition of an entity: its class, its upper-case name taken from the class name without the
 * leading C, and the name of its schema.
 */
public class CEntity_definition implements EEntity_definition
{
    public final Class<?> entityClass;
    public final String name;
    public final String schema;

    public CEntity_definition(Class<?> entityClass, String schema)
    {
        this.entityClass = entityClass;
        this.name = entityClass.getSimpleName().substring(1).toUpperCase();
        this.schema = schema;
    }
}
