/*
 * Maps a shape-aspect-transition entity onto the four fields it inherits from its relationship
 * superclass, and evaluates four where-rules against the data model. setAll and getAll copy those
 * fields to and from a ComplexEntityValue, and the static usedin helpers look up instances that
 * reference a given shape aspect. The id value is derived through FGet_id_value rather than read
 * from a field. Wr1, Wr2 and Wr3 share one pattern: nested loops fetch property-definition
 * representations of the relating and related shape aspects, walk their representation items, and
 * filter each level into a fresh aggregate. Each of these rules holds when the outermost filtered
 * aggregate ends up empty.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds no fields of its own: the whole state is the inherited a0–a3, and the rule methods read it
 * only through the definition-typed Value wrapper.
 */
public class CShape_aspect_transition extends CShape_aspect_relationship
                                      implements EShape_aspect_transition
{
    /**
     * Built once per class load from this class and the SAutomotive_design schema. It is shared by
     * every instance and passed to makeUsedin, FGet_id_value and every Value.alloc that wraps this
     * instance.
     */
    public static final CEntity_definition definition = initEntityDefinition(CShape_aspect_transition.class, SAutomotive_design.ss);

	/**
	 * Returns the shared static definition, so every instance reports the same entity type.
	 */
	public EEntity_definition getInstanceType(){
		return definition;
	}

	/**
	 * Adds no references of its own, so swapping an inverse reference is left entirely to the
	 * superclass.
	 */
	protected void changeReferences(InverseEntity target, InverseEntity value) throws SdaiException {
		super.changeReferences(target, value);
	}

    /**
     * The relationship argument is ignored. The lookup uses the relating attribute a2$, the same
     * descriptor setAll passes when reading field a2, and the returned int comes straight from
     * makeUsedin.
     */
    public static int usedinRelating_shape_aspect(EShape_aspect_relationship relationship,EShape_aspect shapeAspect,ASdaiModel model,AEntity result) throws SdaiException
    {
		return ((CEntity)shapeAspect).makeUsedin(definition,a2$,model,result);
    }

    /**
     * Same as the relating lookup, but keyed on a3$, so it finds instances whose related shape
     * aspect is the given one.
     */
    public static int usedinRelated_shape_aspect(EShape_aspect_relationship relationship,EShape_aspect shapeAspect,ASdaiModel model,AEntity result) throws SdaiException
    {
		return ((CEntity)shapeAspect).makeUsedin(definition,a3$,model,result);
    }

    /**
     * Always throws SdaiException 500 instead of reporting whether id is set; the id value is only
     * available through getId.
     */
    public boolean testId(EShape_aspect_relationship relationship) throws SdaiException
    {
        throw new SdaiException(500);
    }

    /**
     * Derives id on demand each time it is called; nothing is cached, so repeated calls re-run the
     * function.
     */
    public Value getId(EShape_aspect_relationship relationship,SdaiContext c) throws SdaiException
    {
        // Wraps this instance in a Value typed by the shared definition, because FGet_id_value
        // takes its argument as a Value rather than as an entity.
        return new FGet_id_value().run(c,Value.alloc(definition).set(c,this));
    }
    
    /**
     * String form of the derived id. It needs no context from the caller because it finds one
     * itself.
     */
    public String getId(EShape_aspect_relationship relationship) throws SdaiException
    {
        // The context is reached through the model that owns this instance, then its repository
        // and session, so the instance must belong to a model for this chain to reach a context.
        SdaiContext c=findEntityInstanceSdaiModel().
                        getRepository().getSession().getSdaiContext();
        // The relationship parameter plays no part in the computation, so null is passed on.
        return getId(null,c).getString();
    }
    
    /**
     * Returns the d0$ descriptor, whatever relationship is passed in.
     */
    public static EAttribute attributeId(EShape_aspect_relationship relationship) throws SdaiException
    {
        return d0$;
    }

    /**
     * Loads all four fields from the first entity value of complex_value, or clears them when
     * complex_value is null.
     */
    protected void setAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        if(complex_value == null)
        {
            // The two string fields are simply nulled.
            a0 = null;
            a1 = null;
            // The instance fields go through unset_instance, which receives the old value, instead
            // of being nulled directly.
            a2 = unset_instance(a2);
            a3 = unset_instance(a3);
            return;
        }

        // Slots 0 and 1 hold strings and slots 2 and 3 hold instances. getAll writes the same
        // slots in the same order, so both methods must change together if the layout changes.
        a0 = complex_value.entityValues[0].getString(0);
        a1 = complex_value.entityValues[0].getString(1);
        // getInstance is given this instance and the attribute descriptor (a2$ for slot 2, a3$ for
        // slot 3), the same descriptors the usedin helpers use.
        a2 = complex_value.entityValues[0].getInstance(2,this,a2$);
        a3 = complex_value.entityValues[0].getInstance(3,this,a3$);
    }
    
    /**
     * Mirror of setAll, writing a0–a3 into slots 0–3 of the first entity value. complex_value must
     * not be null here because it is dereferenced without a check.
     */
    protected void getAll(ComplexEntityValue complex_value) throws SdaiException 
    {
        complex_value.entityValues[0].setString(0,a0);
        complex_value.entityValues[0].setString(1,a1);
        complex_value.entityValues[0].setInstance(2,a2);
        complex_value.entityValues[0].setInstance(3,a3);
    }

    /**
     * Returns the logical value of the rule as an int, the same value getLogical yields for the
     * final comparison. Four loops nest in this order: relating property-definition
     * representations, related ones, relating items, related items. Each level keeps an element
     * only when the level inside it produced a non-empty aggregate.
     */
    public int rShape_aspect_transitionWr2(SdaiContext _c) throws SdaiException
    {
        // Counts relating representations holding an edge that shares no vertex with an edge
        // of a related representation; the rule holds when there are none.
        Value spPDRlIt=new FGet_shape_aspect_property_definition_representations()
        .run(_c,Value.alloc(definition).set(_c,this)
            .getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),_c));
        // Created with the same kind as the source aggregate, so the filtered result keeps its
        // aggregate type.
        Value sp11=Value.alloc(spPDRlIt).create();
        // The loop runs only when the source is not of the kind marked 11. Otherwise the filtered
        // result is unset instead of being left empty.
        if(spPDRlIt.getActualJavaType()!=11)
        {
		// Aggregate members are indexed from 1 up to getMemberCount inclusive, and every loop in
		// this class follows the same convention.
		for(int lt=1;lt<=spPDRlIt.getMemberCount();lt++)
		{
            Value spPDRl=spPDRlIt.getByIndex(lt);
            // The related representations are fetched again for each relating one, through the
            // attribute name rather than its descriptor. The result does not depend on the outer
            // loop variable.
            Value spPDR=new FGet_shape_aspect_property_definition_representations()
            .run(_c,Value.alloc(definition).set(_c,this)
                .getAttribute("related_shape_aspect",_c));
            Value sp3=Value.alloc(spPDR).create();
            if(spPDR.getActualJavaType()!=11)
            {
		    for(int t=1;t<=spPDR.getMemberCount();t++)
		    {
                Value spPDR1=spPDR.getByIndex(t);
                // Items of the representation used by the current relating property-definition
                // representation. They are re-read on every pass of the related loop.
                Value spIt=spPDRl.getAttribute("used_representation",_c)
                .getAttribute("items",_c);
                Value sp7=Value.alloc(spIt).create();
                if(spIt.getActualJavaType()!=11)
                {
			    for(int r=1;r<=spIt.getMemberCount();r++)
			    {
                    Value i=spIt.getByIndex(r);
                    // Items of the representation used by the current related property-definition
                    // representation, re-read for each relating item i.
                    Value spI=spPDR1.getAttribute("used_representation",_c)
                    .getAttribute("items",_c);
                    Value sp8=Value.alloc(spI).create();
                    if(spI.getActualJavaType()!=11)
                    {
                    for(int e=1;e<=spI.getMemberCount();e++)
                    {
                        Value i2=spI.getByIndex(e);
                        
                        // q10 is true only when the schema-qualified EDGE type name appears among
                        // the types of both i and i2. For example, an edge paired with a face
                        // gives false.
                        Value q10=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(_c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_c, 
                            Value.alloc()
                            .addOrUnionOrConcatenate(_c, 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"EDGE")), 
                            i.typeOfV(_c)), 
                                
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_c, 
                            Value.alloc()
                            .addOrUnionOrConcatenate(_c, 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"EDGE")), 
                            i2.typeOfV(_c)));

                        // the two edges share a vertex in any start/end combination
                        Value q8=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .instanceEqual(_c,i.groupReference(_c, CEdge.class).getAttribute("edge_start",_c), 
                            i2.groupReference(_c, CEdge.class).getAttribute("edge_start",_c));
                        // Adds the start-of-i against end-of-i2 case to the first comparison.
                        q8=Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_c,q8,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .instanceEqual(_c,i.groupReference(_c, CEdge.class).getAttribute("edge_start",_c), 
                            i2.groupReference(_c, CEdge.class).getAttribute("edge_end",_c)));
                        // Adds the end-of-i against start-of-i2 case. The end-against-end case is
                        // folded in directly when q2 is built.
                        q8=Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_c,q8,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .instanceEqual(_c,i.groupReference(_c, CEdge.class).getAttribute("edge_end",_c), 
                            i2.groupReference(_c, CEdge.class).getAttribute("edge_start",_c)));

                        // q2 holds when both items are edges and none of the four vertex
                        // comparisons matches. For example, edges A–B and C–D give true, while A–B
                        // and B–C share B and give false.
                        Value q2=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(_c,q10,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(_c,q8,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .instanceEqual(_c,i.groupReference(_c, CEdge.class).getAttribute("edge_end",_c), 
                            i2.groupReference(_c, CEdge.class).getAttribute("edge_end",_c)))));

                        // A member is added only when the logical equals 2, which the code takes
                        // as true. Any other value skips the member, or for arrays records a
                        // placeholder.
                        if(q2.getLogical()==2)
                        {
                            sp8.addMember(_c, i2);
                        }
                        else if(spI.getDeclaredType() instanceof EArray_type)
                        {
                            i2.unset();
                            sp8.addMember(_c, i2);
                        }
                    }
                    }
                    else
                    {
                        sp8.unset();
                    }
                    
                    // Relating item i is kept when at least one related item i2 passed q2, that
                    // is, when i is an edge with some edge that shares none of its vertices.
                    if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .greater(_c, 
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp8),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)).getLogical()==2)
                    {
                        sp7.addMember(_c, i);
                    }
                    else if(spIt.getDeclaredType() instanceof EArray_type)
                    {
                        i.unset();
                        sp7.addMember(_c, i);
                    }
                }
                }
                else
                {
                    sp7.unset();
                }
                
                // A related representation is kept when at least one of its relating items was
                // kept.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(_c, 
                            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp7),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)).getLogical()==2)
                {
                    sp3.addMember(_c, spPDR1);
                }
                else if(spPDR.getDeclaredType() instanceof EArray_type)
                {
                    spPDR1.unset();
                    sp3.addMember(_c, spPDR1);
                }
            }
            }
            else
            {
                sp3.unset();
            }
            
            // A relating representation is kept when it has at least one such related
            // representation. These kept representations are what the rule counts.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .greater(_c, 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp3),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)).getLogical()==2)
            {
                sp11.addMember(_c, spPDRl);
            }
            else if(spPDRlIt.getDeclaredType() instanceof EArray_type)
            {
                spPDRl.unset();
                sp11.addMember(_c, spPDRl);
            }
        }
        }
        else
        {
            sp11.unset();
        }
		
		// The rule is true exactly when sp11, measured with sizeOfExt0, has size 0. One disjoint
		// pair of edges anywhere makes it fail.
		Value re=Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(_c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.equal(_c, 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_c,sp11), 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)));

		return re.getLogical();
    }

    /**
     * Uses the same four nested loops and the same non-empty propagation as Wr2. Only the test on
     * each item pair differs, and the result is again true when nothing is collected.
     */
    public int rShape_aspect_transitionWr1(SdaiContext _c) throws SdaiException
    {
        // Each pair of relating and related items must be either two edges or two faces.
        Value spPDRlIt=new FGet_shape_aspect_property_definition_representations()
        .run(_c,Value.alloc(definition).set(_c,this)
            .getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),_c));
        Value sp11=Value.alloc(spPDRlIt).create();
        if(spPDRlIt.getActualJavaType()!=11)
        {
		for(int lt=1;lt<=spPDRlIt.getMemberCount();lt++)
		{
            Value spPDRl=spPDRlIt.getByIndex(lt);
            Value spPDR=new FGet_shape_aspect_property_definition_representations()
            .run(_c,Value.alloc(definition).set(_c,this)
                .getAttribute("related_shape_aspect",_c));
            Value sp3=Value.alloc(spPDR).create();
            if(spPDR.getActualJavaType()!=11)
            {
		    for(int t=1;t<=spPDR.getMemberCount();t++)
		    {
                Value spPDR1=spPDR.getByIndex(t);
                Value spIt=spPDRl.getAttribute("used_representation",_c)
                .getAttribute("items",_c);
                Value sp7=Value.alloc(spIt).create();
                if(spIt.getActualJavaType()!=11)
                {
			    for(int r=1;r<=spIt.getMemberCount();r++)
			    {
                    Value i=spIt.getByIndex(r);
                    Value spI=spPDR1.getAttribute("used_representation",_c)
                    .getAttribute("items",_c);
                    Value sp8=Value.alloc(spI).create();
                    if(spI.getActualJavaType()!=11)
                    {
                    for(int e=1;e<=spI.getMemberCount();e++)
                    {
                        Value i2=spI.getByIndex(e);
                        
                        // q10 is true when both items carry the qualified EDGE type name.
                        Value q10=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(_c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_c, 
                            Value.alloc()
                            .addOrUnionOrConcatenate(_c, 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"EDGE")), 
                            i.typeOfV(_c)), 
                                
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_c, 
                            Value.alloc()
                            .addOrUnionOrConcatenate(_c, 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"EDGE")), 
                            i2.typeOfV(_c)));
                        
                        // q1 is the same check with FACE, so it is true when both items are faces.
                        Value q1=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(_c, 
                            Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(_c, 
                                Value.alloc()
                                .addOrUnionOrConcatenate(_c, 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"FACE")), 
                                i.typeOfV(_c)), 
                            
                            Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(_c, 
                                Value.alloc()
                                .addOrUnionOrConcatenate(_c, 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"FACE")), 
                                i2.typeOfV(_c)));
                        
                        // NOT XOR is true when q10 and q1 agree, and such a pair is collected as a
                        // violation. For example, an edge with a face gives false and false, so it
                        // is collected. Two edges give true and false, so they are not collected.
                        Value q2=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .XOR(_c,q10,q1));
                            
                        // Only a logical of 2 counts as a violation. For arrays, a failing member
                        // becomes an unset placeholder so the positions stay aligned.
                        if(q2.getLogical()==2)
                        {
                            sp8.addMember(_c, i2);
                        }
                        else if(spI.getDeclaredType() instanceof EArray_type)
                        {
                            i2.unset();
                            sp8.addMember(_c, i2);
                        }
                    }
                    }
                    else
                    {
                        sp8.unset();
                    }
                    
                    // Relating item i is kept when any related item forms a violating pair with
                    // it.
                    if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .greater(_c, 
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp8),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)).getLogical()==2)
                    {
                        sp7.addMember(_c, i);
                    }
                    else if(spIt.getDeclaredType() instanceof EArray_type)
                    {
                        i.unset();
                        sp7.addMember(_c, i);
                    }
                }
                }
                else
                {
                    sp7.unset();
                }
                
                // Violations propagate up one level: a related representation is kept when any of
                // its relating items was kept.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(_c, 
                            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp7),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)).getLogical()==2)
                {
                    sp3.addMember(_c, spPDR1);
                }
                else if(spPDR.getDeclaredType() instanceof EArray_type)
                {
                    spPDR1.unset();
                    sp3.addMember(_c, spPDR1);
                }
            }
            }
            else
            {
                sp3.unset();
            }
            
            // A relating representation is kept when any related representation holds a violating
            // pair.
            if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .greater(_c, 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp3),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)).getLogical()==2)
            {
                sp11.addMember(_c, spPDRl);
            }
            else if(spPDRlIt.getDeclaredType() instanceof EArray_type)
            {
                spPDRl.unset();
                sp11.addMember(_c, spPDRl);
            }
        }
        }
        else
        {
            sp11.unset();
        }
		
		// The rule holds only when sp11 is empty, meaning no relating and related item pair
		// anywhere mixes kinds.
		Value re=Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(_c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.equal(_c, 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_c,sp11), 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)));

		return re.getLogical();
    }

    /**
     * Checks the inherited name attribute against a fixed three-member string aggregate. For
     * example, "g1" gives the logical for true and "g3" gives false.
     */
    public int rShape_aspect_transitionWr4(SdaiContext _c) throws SdaiException
    {
        // The name must be one of 'g0', 'g1' or 'g2'.
		Value aggregate1=
        Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// The aggregate is rebuilt on every call. The three members are plain strings compared by
		// IN.
		aggregate1.addMember(_c, Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"g0"));
		aggregate1.addMember(_c, Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"g1"));
		aggregate1.addMember(_c, Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"g2"));
		
		// Reads name through this instance wrapped as a definition-typed Value, using the
		// superclass descriptor rather than a field.
		Value re=Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(_c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.IN(_c, 
		    Value.alloc(definition)
                                .set(_c,this)
                                .getAttribute(CShape_aspect_relationship.attributeName(null),_c), 
		    aggregate1));

		return re.getLogical();
    }

    /**
     * The outer loops mirror Wr2, but the sense is inverted: a relating representation is
     * collected when no related representation satisfies the inner test. The rule therefore holds
     * when every relating representation has some related one for which every relating item is a
     * face matched by a related face.
     */
    public int rShape_aspect_transitionWr3(SdaiContext _c) throws SdaiException
    {
        // Compares the edge-loop bounds of relating and related faces by their edge elements.
        Value spPDRlIt=new FGet_shape_aspect_property_definition_representations()
        .run(_c,Value.alloc(definition).set(_c,this)
            .getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null),_c));

        Value sp22=Value.alloc(spPDRlIt).create();
        if(spPDRlIt.getActualJavaType()!=11)
        {
		for(int lt=1;lt<=spPDRlIt.getMemberCount();lt++)
		{
            Value spPDRl=spPDRlIt.getByIndex(lt);
            Value spPDR=new FGet_shape_aspect_property_definition_representations()
            .run(_c,Value.alloc(definition).set(_c,this)
                .getAttribute("related_shape_aspect",_c));
            Value sp21=Value.alloc(spPDR).create();
            if(spPDR.getActualJavaType()!=11)
            {
		    for(int t=1;t<=spPDR.getMemberCount();t++)
		    {
                Value spPDR1=spPDR.getByIndex(t);
                Value spIt=spPDRl.getAttribute("used_representation",_c)
                .getAttribute("items",_c);
                Value sp20=Value.alloc(spIt).create();
                if(spIt.getActualJavaType()!=11)
                {
			    for(int r=1;r<=spIt.getMemberCount();r++)
			    {
                    Value i=spIt.getByIndex(r);
                    Value spI=spPDR1.getAttribute("used_representation",_c)
                    .getAttribute("items",_c);
                    Value sp19=Value.alloc(spI).create();
                    if(spI.getActualJavaType()!=11)
                    {
                    for(int m=1;m<=spI.getMemberCount();m++)
                    {
                        Value i2=spI.getByIndex(m);

                        // Bounds of i read as a face. They are fetched before i's type is checked,
                        // since the face test only comes later in p.
                        Value spb=i.groupReference(_c, CFace.class)
                        .getAttribute("bounds",_c);
                        Value sb=Value.alloc(spb).create();
                        if(spb.getActualJavaType()!=11)
                        {
                        for(int b1Index=1;b1Index<=spb.getMemberCount();b1Index++)
                        {
                            Value b1=spb.getByIndex(b1Index);

                            // Bounds of the related face i2, re-read for each bound b1 of i.
                            Value spb1=i2.groupReference(_c, CFace.class)
                            .getAttribute("bounds",_c);
                            Value sb1=Value.alloc(spb1).create();
                            if(spb1.getActualJavaType()!=11)
                            {
                            for(int b2Index=1;b2Index<=spb1.getMemberCount();b2Index++)
                            {
                                Value b2=spb1.getByIndex(b2Index);
    
                                // Edge list of b1's bound, read through the path grouping. The
                                // check that the bound is an edge loop happens afterwards in q1.
                                Value spE=b1
                                .getAttribute("bound",_c)
                                .groupReference(_c, CPath.class)
                                .getAttribute("edge_list",_c);
                                Value sp=Value.alloc(spE).create();
                                if(spE.getActualJavaType()!=11)
                                {
                                for(int eIndex=1;eIndex<=spE.getMemberCount();eIndex++)
                                {
                                    Value e=spE.getByIndex(eIndex);

                                    // Edge list of b2's bound, re-read for each edge e of b1.
                                    Value spE2=b2
                                    .getAttribute("bound",_c)
                                    .groupReference(_c, CPath.class)
                                    .getAttribute("edge_list",_c);
                                    Value sp2=Value.alloc(spE2).create();
                                    if(spE2.getActualJavaType()!=11)
                                    {
                                    for(int e2Index=1;e2Index<=spE2.getMemberCount();e2Index++)
                                    {
                                        Value e2=spE2.getByIndex(e2Index);
                                        
                                        // Two oriented edges match when their edge_element
                                        // instances are equal, so the same underlying edge matches
                                        // whatever its orientation.
                                        Value q2=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .instanceEqual(_c, 
                                            e.getAttribute("edge_element",_c), 
                                            e2.getAttribute("edge_element",_c));
                                        
                                        if(q2.getLogical()==2)
                                        {
                                            sp2.addMember(_c, e2);
                                        }
                                        else if(spE2.getDeclaredType() instanceof EArray_type)
                                        {
                                            e2.unset();
                                            sp2.addMember(_c, e2);
                                        }
                                    }
                                    }
                                    else
                                    {
                                        sp2.unset();
                                    }

                                    // Edge e of b1 is collected when no edge of b2 shares its edge
                                    // element.
                                    Value q3=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .equal(_c, 
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp2),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0));
                                    
                                    if(q3.getLogical()==2)
                                    {
                                        sp.addMember(_c, e);
                                    }
                                    else if(spE.getDeclaredType() instanceof EArray_type)
                                    {
                                        e.unset();
                                        sp.addMember(_c, e);
                                    }
                                }
                                }
                                else
                                {
                                    sp.unset();
                                }

                                // Bound b2 qualifies when it is an edge loop and every edge of b1
                                // found a match in it. For example, if b1 uses E1 and E2 and b2
                                // uses E1, E2 and E3, then sp is empty and b2 qualifies.
                                Value q=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .IN(_c, 
                                        Value.alloc()
                                        .addOrUnionOrConcatenate(_c, 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"EDGE_LOOP")), 
                                        b2.getAttribute("bound",_c).typeOfV(_c)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .equal(_c, 
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)));

                                if(q.getLogical()==2)
                                {
                                    sb1.addMember(_c, b2);
                                }
                                else if(spb1.getDeclaredType() instanceof EArray_type)
                                {
                                    b2.unset();
                                    sb1.addMember(_c, b2);
                                }
                            }
                            }
                            else
                            {
                                sb1.unset();
                            }
                        
                            // Bound b1 is collected as unmatched when it is an edge loop and no
                            // bound of i2 qualified for it.
                            Value q1=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(_c,Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_c, 
                                    Value.alloc()
                                    .addOrUnionOrConcatenate(_c, 
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"EDGE_LOOP")), 
                                    b1.getAttribute("bound",_c).typeOfV(_c)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_c, 
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sb1),
                                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)));

                            if(q1.getLogical()==2)
                            {
                                sb.addMember(_c, b1);
                            }
                            else if(spb.getDeclaredType() instanceof EArray_type)
                            {
                                b1.unset();
                                sb.addMember(_c, b1);
                            }
                        }
                        }
                        else
                        {
                            sb.unset();
                        }

                        // p is true when both items are faces and no edge-loop bound of i is left
                        // unmatched.
                        Value p=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(_c, 
                            Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(_c, 
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_c, 
                                    Value.alloc()
                                    .addOrUnionOrConcatenate(_c, 
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"FACE")), 
                                    i.typeOfV(_c)), 
                        
                            Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .IN(_c, 
                                Value.alloc()
                                .addOrUnionOrConcatenate(_c, 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"*.","AUTOMOTIVE_DESIGN"), 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(_c,"FACE")), 
                                i2.typeOfV(_c))),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_c, 
                            Value.alloc(ExpressTypes.INTEGER_TYPE)
                            .sizeOf(sb),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)));

                        if(p.getLogical()==2)
                        {
                            sp19.addMember(_c, i2);
                        }
                        else if(spI.getDeclaredType() instanceof EArray_type)
                        {
                            i2.unset();
                            sp19.addMember(_c, i2);
                        }
                    }
                    }
                    else
                    {
                        sp19.unset();
                    }
                    
                    // Relating item i is collected when no related item satisfies p for it.
                    Value empty=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                    .equal(_c, 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sp19),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0));

                    if(empty.getLogical()==2)
                    {
                        sp20.addMember(_c, i);
                    }
                    else if(spIt.getDeclaredType() instanceof EArray_type)
                    {
                        i.unset();
                        sp20.addMember(_c, i);
                    }
                }
                }
                else
                {
                    sp20.unset();
                }
                
                // A related representation is collected only when every relating item found a
                // matching face in it.
                Value q2=Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_c, 
                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                    .sizeOf(sp20),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0));
                
                if(q2.getLogical()==2)
                {
                    sp21.addMember(_c, spPDR1);
                }
                else if(spPDR.getDeclaredType() instanceof EArray_type)
                {
                    spPDR1.unset();
                    sp21.addMember(_c, spPDR1);
                }
            }
            }
            else
            {
                sp21.unset();
            }
            
            // A relating representation is collected when no related representation was collected
            // for it, meaning none matches all its items.
            Value q3=Value.alloc(ExpressTypes.LOGICAL_TYPE)
            .equal(_c, 
                Value.alloc(ExpressTypes.INTEGER_TYPE)
                .sizeOf(sp21),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0));

            if(q3.getLogical()==2)
            {
                sp22.addMember(_c, spPDRl);
            }
            else if(spPDRlIt.getDeclaredType() instanceof EArray_type)
            {
                spPDRl.unset();
                sp22.addMember(_c, spPDRl);
            }
        }
        }
        else
        {
            sp22.unset();
        }

		// The rule is true when sp22 is empty, that is, every relating representation found a
		// matching related representation.
		Value re=Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(_c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.equal(_c, 
		    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_c, sp22),
		    Value.alloc(ExpressTypes.INTEGER_TYPE).set(_c,0)));

		return re.getLogical();
    }
}
