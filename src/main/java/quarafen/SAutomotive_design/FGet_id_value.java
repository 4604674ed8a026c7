package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Function get_id_value: the attribute_value of the one id_attribute whose identified_item is
 * obj, found by USEDIN over the context's domain; unset when there is none or more than one.
 */
public class FGet_id_value
{
    public Value run(SdaiContext _c, Value obj) throws SdaiException
    {
        AEntity ids = new AEntity();
        Value result = Value.alloc(ExpressTypes.STRING_TYPE);
        if(obj.getInstance().makeUsedin(CId_attribute.definition,CId_attribute.a1$,_c.domain,ids) == 1)
        {
            result.set(_c,((CId_attribute)ids.get(0)).a0);
        }
        return result;
    }
}
