package quarafen.lang;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * Base of every entity class. An instance belongs to the model that created it.
 */
public abstract class CEntity implements InverseEntity
{
    SdaiModel model;

    protected static CEntity_definition initEntityDefinition(Class<?> entityClass, String schema)
    {
        return new CEntity_definition(entityClass,schema);
    }

    public abstract EEntity_definition getInstanceType();

    protected abstract void setAll(ComplexEntityValue complex_value) throws SdaiException;

    protected abstract void getAll(ComplexEntityValue complex_value) throws SdaiException;

    /**
     * Replaces each reference to target by value. This class holds no references.
     */
    protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException
    {
    }

    /**
     * Returns the unset reference that replaces ref.
     */
    protected static CEntity unset_instance(CEntity ref)
    {
        return null;
    }

    public SdaiModel findEntityInstanceSdaiModel()
    {
        return model;
    }

    /**
     * Adds to result every instance of def, or of a subtype, in the models of domain whose
     * attribute attr refers to this instance, and returns how many were added.
     */
    public int makeUsedin(CEntity_definition def, EAttribute attr, ASdaiModel domain, AEntity result) throws SdaiException
    {
        int count=0;
        for(SdaiModel m : domain)
        {
            for(CEntity instance : m.instances)
            {
                if(def.entityClass.isInstance(instance)
                        && Value.alloc(def).set(null,instance).getAttribute(attr,null).getInstance()==this)
                {
                    result.add(instance);
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Removes every reference to this instance from the instances of its model, resets its
     * attributes and takes it out of the model.
     */
    public void deleteApplicationInstance() throws SdaiException
    {
        for(CEntity instance : model.instances)
        {
            instance.changeReferences(this,null);
        }
        setAll(null);
        model.instances.remove(this);
        model = null;
    }
}
