package quarafen.lang;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import quarafen.dictionary.CAttribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EData_type;

/**
 * A value of an EXPRESS expression: unset, an integer, a logical, a string, an instance or an
 * aggregate of values. An operation on an unset operand gives unset, or UNKNOWN for a logical.
 * Operations store their result in the value they are called on and return it.
 */
public class Value
{
    private static final int INTEGER=1, LOGICAL=2, STRING=3, INSTANCE=4, AGGREGATE=5, UNSET=11;
    private static final int FALSE=1, TRUE=2, UNKNOWN=3;

    private final EData_type declaredType;
    private int kind=UNSET;
    private Object value;

    private Value(EData_type declaredType)
    {
        this.declaredType = declaredType;
    }

    public static Value alloc()
    {
        return new Value(null);
    }

    public static Value alloc(EData_type type)
    {
        return new Value(type);
    }

    public static Value alloc(Value other)
    {
        return new Value(other.declaredType);
    }

    private Value hold(int kind, Object value)
    {
        this.kind = value==null ? UNSET : kind;
        this.value = value;
        return this;
    }

    private Value logical(boolean b)
    {
        return hold(LOGICAL,b ? TRUE : FALSE);
    }

    @SuppressWarnings("unchecked")
    private List<Value> members()
    {
        return (List<Value>)value;
    }

    /** Makes this an empty aggregate. */
    public Value create()
    {
        return hold(AGGREGATE,new ArrayList<Value>());
    }

    public Value set(SdaiContext c, CEntity instance)
    {
        return hold(INSTANCE,instance);
    }

    public Value set(SdaiContext c, String s)
    {
        return hold(STRING,s);
    }

    public Value set(SdaiContext c, int i)
    {
        return hold(INTEGER,i);
    }

    public Value set(SdaiContext c, Value other)
    {
        return hold(other.kind,other.value);
    }

    /** Sets the string pattern with each '*' standing for star. */
    public Value set(SdaiContext c, String pattern, String star)
    {
        return hold(STRING,pattern.replace("*",star));
    }

    /** Makes this an aggregate of the instances of the list. */
    public Value set(SdaiContext c, AEntity instances)
    {
        create();
        for(CEntity instance : instances)
        {
            addMember(c,alloc(instance.getInstanceType()).set(c,instance));
        }
        return this;
    }

    public int getActualJavaType()
    {
        return kind;
    }

    public int getMemberCount()
    {
        return members().size();
    }

    /** Returns the member at index, counted from 1. */
    public Value getByIndex(int index)
    {
        return members().get(index-1);
    }

    public void addMember(SdaiContext c, Value member)
    {
        members().add(member);
    }

    public Value unset()
    {
        return hold(UNSET,null);
    }

    public EData_type getDeclaredType()
    {
        return declaredType;
    }

    public int getLogical()
    {
        return kind==LOGICAL ? (Integer)value : UNKNOWN;
    }

    public String getString()
    {
        return (String)value;
    }

    public CEntity getInstance()
    {
        return (CEntity)value;
    }

    /**
     * Reads the attribute of the instance held through the instance's getAll; unset when no
     * instance is held.
     */
    public Value getAttribute(EAttribute attribute, SdaiContext c) throws SdaiException
    {
        if(kind!=INSTANCE)
        {
            return alloc();
        }
        ComplexEntityValue complex_value = new ComplexEntityValue();
        ((CEntity)value).getAll(complex_value);
        Object raw = complex_value.entityValues[0].values.get(((CAttribute)attribute).index);
        if(raw instanceof AEntity)
        {
            return alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).set(c,(AEntity)raw);
        }
        if(raw instanceof CEntity)
        {
            return alloc(((CEntity)raw).getInstanceType()).set(c,(CEntity)raw);
        }
        return alloc(ExpressTypes.STRING_TYPE).set(c,(String)raw);
    }

    /**
     * Reads the attribute of the given name, looked up among the attribute descriptors of the
     * class chain of the instance held; unset when there is none.
     */
    public Value getAttribute(String name, SdaiContext c) throws SdaiException
    {
        if(kind==INSTANCE)
        {
            for(Field field : value.getClass().getFields())
            {
                try
                {
                    Object attribute = field.get(null);
                    if(attribute instanceof CAttribute && ((CAttribute)attribute).name.equals(name))
                    {
                        return getAttribute((EAttribute)attribute,c);
                    }
                }
                catch(IllegalAccessException e)
                {
                    throw new IllegalStateException(e);
                }
            }
        }
        return alloc();
    }

    /** The instance held when it is of the class, else unset. */
    public Value groupReference(SdaiContext c, Class<?> entityClass)
    {
        return entityClass.isInstance(value) ? alloc(this).set(c,(CEntity)value) : alloc();
    }

    /**
     * TYPEOF: the names, qualified by the schema, of the entity of the instance held and of each
     * of its supertypes.
     */
    public Value typeOfV(SdaiContext c)
    {
        Value types = alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
        if(kind!=INSTANCE)
        {
            return types;
        }
        types.create();
        String schema = ((CEntity_definition)((CEntity)value).getInstanceType()).schema;
        for(Class<?> k=value.getClass();k!=CEntity.class;k=k.getSuperclass())
        {
            types.addMember(c,alloc(ExpressTypes.STRING_TYPE).set(c,schema+"."+new CEntity_definition(k,schema).name));
        }
        return types;
    }

    public Value AND(SdaiContext c, Value a, Value b)
    {
        int x=a.getLogical(), y=b.getLogical();
        return x==FALSE || y==FALSE ? logical(false) : x==UNKNOWN || y==UNKNOWN ? hold(LOGICAL,UNKNOWN) : logical(true);
    }

    public Value OR(SdaiContext c, Value a, Value b)
    {
        int x=a.getLogical(), y=b.getLogical();
        return x==TRUE || y==TRUE ? logical(true) : x==UNKNOWN || y==UNKNOWN ? hold(LOGICAL,UNKNOWN) : logical(false);
    }

    public Value XOR(SdaiContext c, Value a, Value b)
    {
        int x=a.getLogical(), y=b.getLogical();
        return x==UNKNOWN || y==UNKNOWN ? hold(LOGICAL,UNKNOWN) : logical(x!=y);
    }

    public Value NOT(Value a)
    {
        int x=a.getLogical();
        return x==UNKNOWN ? hold(LOGICAL,UNKNOWN) : logical(x==FALSE);
    }

    private Value compare(Value a, Value b, BooleanSupplier test)
    {
        return a.kind==UNSET || b.kind==UNSET ? hold(LOGICAL,UNKNOWN) : logical(test.getAsBoolean());
    }

    /** Instance equality (:=:): the same instance. */
    public Value instanceEqual(SdaiContext c, Value a, Value b)
    {
        return compare(a,b,() -> a.value==b.value);
    }

    public Value equal(SdaiContext c, Value a, Value b)
    {
        return compare(a,b,() -> a.value.equals(b.value));
    }

    public Value greater(SdaiContext c, Value a, Value b)
    {
        return compare(a,b,() -> (Integer)a.value>(Integer)b.value);
    }

    /** Membership of e in the aggregate: strings by value, instances by identity. */
    public Value IN(SdaiContext c, Value e, Value aggregate)
    {
        return compare(e,aggregate,() -> aggregate.members().stream().anyMatch(m -> e.value.equals(m.value)));
    }

    /** String concatenation. */
    public Value addOrUnionOrConcatenate(SdaiContext c, Value a, Value b)
    {
        return a.kind==UNSET || b.kind==UNSET ? unset() : hold(STRING,(String)a.value+b.value);
    }

    /** SIZEOF; an unset aggregate stays unset. */
    public Value sizeOf(Value aggregate)
    {
        return aggregate.kind==UNSET ? unset() : hold(INTEGER,aggregate.members().size());
    }

    /** SIZEOF where an unset aggregate counts 0. */
    public Value sizeOfExt0(SdaiContext c, Value aggregate)
    {
        return hold(INTEGER,aggregate.kind==UNSET ? 0 : aggregate.members().size());
    }
}
