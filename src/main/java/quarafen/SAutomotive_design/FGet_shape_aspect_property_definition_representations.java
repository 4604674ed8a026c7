package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Function get_shape_aspect_property_definition_representations: the property definition
 * representations whose definition is a property definition whose definition is sa, found by
 * USEDIN over the context's domain. An unset sa gives unset.
 */
public class FGet_shape_aspect_property_definition_representations
{
    public Value run(SdaiContext _c, Value sa) throws SdaiException
    {
        Value result = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
        if(sa.getActualJavaType() == 11)
        {
            return result;
        }
        AEntity definitions = new AEntity();
        AEntity representations = new AEntity();
        sa.getInstance().makeUsedin(CProperty_definition.definition,CProperty_definition.a0$,_c.domain,definitions);
        for(CEntity pd : definitions)
        {
            pd.makeUsedin(CProperty_definition_representation.definition,CProperty_definition_representation.a0$,_c.domain,representations);
        }
        return result.set(_c,representations);
    }
}
