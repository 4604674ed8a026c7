/*
 * Entity shape_aspect_relationship with two strings, name and description at indices 0 and 1, and
 * two references, relating_shape_aspect and related_shape_aspect at 2 and 3. setAll and getAll
 * move exactly these four between the fields and entityValues[0]. The descriptors are public so
 * code outside the class can name an attribute, for example in a usedin lookup.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for shape_aspect_relationship: name, description, relating_shape_aspect,
 * related_shape_aspect, and the derived id.
 */
public class CShape_aspect_relationship extends CEntity implements EShape_aspect_relationship
{
    public static final CEntity_definition definition = initEntityDefinition(CShape_aspect_relationship.class, SAutomotive_design.ss);

    protected String a0;
    protected String a1;
    protected CEntity a2;
    protected CEntity a3;
    public static final CAttribute a0$ = new CAttribute("name", 0);
    public static final CAttribute a1$ = new CAttribute("description", 1);
    public static final CAttribute a2$ = new CAttribute("relating_shape_aspect", 2);
    public static final CAttribute a3$ = new CAttribute("related_shape_aspect", 3);
    /**
     * Derived attribute id: its index is -1, it has no field, and setAll and getAll never read or
     * write it.
     */
    public static final CAttribute d0$ = new CAttribute("id", -1);

	public EEntity_definition getInstanceType(){
		return definition;
	}

	protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException {
		// Only the references at indices 2 and 3 can point at a deleted instance.
		if(a2 == target) a2 = (CEntity)value;
		if(a3 == target) a3 = (CEntity)value;
	}

    /**
     * Returns the same descriptor whatever relationship is passed, null included.
     */
    public static EAttribute attributeName(EShape_aspect_relationship relationship) throws SdaiException
    {
        return a0$;
    }

    public static EAttribute attributeRelating_shape_aspect(EShape_aspect_relationship relationship) throws SdaiException
    {
        return a2$;
    }

    protected void setAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        if(complex_value == null)
        {
            a0 = null;
            a1 = null;
            a2 = unset_instance(a2);
            a3 = unset_instance(a3);
            return;
        }
        // Example: values "g1", null, relating, related give a0 "g1", a1 unset, a2 relating and a3
        // related.
        a0 = complex_value.entityValues[0].getString(0);
        a1 = complex_value.entityValues[0].getString(1);
        a2 = complex_value.entityValues[0].getInstance(2,this,a2$);
        a3 = complex_value.entityValues[0].getInstance(3,this,a3$);
    }

    protected void getAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        complex_value.entityValues[0].setString(0,a0);
        complex_value.entityValues[0].setString(1,a1);
        complex_value.entityValues[0].setInstance(2,a2);
        complex_value.entityValues[0].setInstance(3,a3);
    }
}
