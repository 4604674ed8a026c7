/*
 * Entity face holding one aggregate, bounds, at index 0. setAll keeps the AEntity object found
 * there, so the list a caller passed to createEntityInstance is the one changeReferences later
 * edits in place; setAll(null) drops it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for face: bounds.
 */
public class CFace extends CEntity
{
    public static final CEntity_definition definition = initEntityDefinition(CFace.class, SAutomotive_design.ss);

    protected AEntity a0;
    public static final CAttribute a0$ = new CAttribute("bounds", 0);

	public EEntity_definition getInstanceType(){
		return definition;
	}

	/**
	 * Replaces each member that is target by value, and drops it when value is null.
	 */
	protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException {
		if(a0 != null) {
			a0.replaceAll(e -> e == target ? (CEntity)value : e);
			// Example: bounds [x, t, y] with target t and value null become [x, null, y] and then
			// [x, y]; any null already in the list is dropped as well.
			a0.removeIf(e -> e == null);
		}
	}

    protected void setAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        if(complex_value == null)
        {
            a0 = null;
            return;
        }
        a0 = complex_value.entityValues[0].getAggregate(0);
    }

    protected void getAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        complex_value.entityValues[0].setAggregate(0,a0);
    }
}
