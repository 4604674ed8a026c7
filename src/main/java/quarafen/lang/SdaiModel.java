package quarafen.lang;

public class SdaiModel
{
    private final SdaiRepository repository;
    final AEntity instances = new AEntity();

    SdaiModel(SdaiRepository repository)
    {
        this.repository = repository;
    }

    /**
     * Creates an instance of the entity class and hands the values to its setAll, in attribute
     * order with the inherited attributes first.
     */
    public <T extends CEntity> T createEntityInstance(Class<T> entityClass, Object... values) throws SdaiException
    {
        T instance;
        try
        {
            instance = entityClass.getDeclaredConstructor().newInstance();
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
        ComplexEntityValue complex_value = new ComplexEntityValue();
        for(int i=0;i<values.length;i++)
        {
            complex_value.entityValues[0].values.put(i,values[i]);
        }
        instance.setAll(complex_value);
        instance.model = this;
        instances.add(instance);
        return instance;
    }

    public SdaiRepository getRepository()
    {
        return repository;
    }
}
