/*
 * Entity property_definition with one reference, definition, at index 0, which in the example is a
 * shape aspect. FGet_shape_aspect_property_definition_representations finds these by usedin on a0$
 * and then looks up the representations that refer to each.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for property_definition: definition.
 */
public class CProperty_definition extends CEntity
{
    public static final CEntity_definition definition = initEntityDefinition(CProperty_definition.class, SAutomotive_design.ss);

    protected CEntity a0;
    public static final CAttribute a0$ = new CAttribute("definition", 0);

	public EEntity_definition getInstanceType(){
		return definition;
	}

	protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException {
		// A deleted target arrives with value null and leaves definition unset.
		if(a0 == target) a0 = (CEntity)value;
	}

    protected void setAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        if(complex_value == null)
        {
            a0 = unset_instance(a0);
            return;
        }
        a0 = complex_value.entityValues[0].getInstance(0,this,a0$);
    }

    protected void getAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        complex_value.entityValues[0].setInstance(0,a0);
    }
}
