/*
 * Builds an in-memory model: four vertices, four edges, and two shape aspects whose single
 * representations hold one face each. It relates the aspects by a shape_aspect_transition named
 * 'g1' that an id_attribute marks 'T1', then prints the rule results, the id and two usedin
 * counts. The helpers shapeAspect and face create the chains of instances that the get_ functions
 * and usedin lookups later traverse.
 */
package quarafen.example;

import java.util.Arrays;

import quarafen.SAutomotive_design.CEdge;
import quarafen.SAutomotive_design.CEdge_loop;
import quarafen.SAutomotive_design.CFace;
import quarafen.SAutomotive_design.CFace_bound;
import quarafen.SAutomotive_design.CId_attribute;
import quarafen.SAutomotive_design.COriented_edge;
import quarafen.SAutomotive_design.CProperty_definition;
import quarafen.SAutomotive_design.CProperty_definition_representation;
import quarafen.SAutomotive_design.CRepresentation;
import quarafen.SAutomotive_design.CShape_aspect;
import quarafen.SAutomotive_design.CShape_aspect_transition;
import quarafen.SAutomotive_design.CVertex;
import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/**
 * Two shape aspects whose representations hold faces bounded by edge loops, the transition 'g1'
 * between them and its id_attribute; prints the rules Wr1 to Wr4, the id and the usedin counts.
 */
public class TransitionExample
{
    public static void main(String[] args) throws SdaiException
    {
        SdaiSession session = new SdaiSession();
        SdaiModel model = session.createRepository().createSdaiModel();
        CVertex v1 = model.createEntityInstance(CVertex.class);
        CVertex v2 = model.createEntityInstance(CVertex.class);
        CVertex v3 = model.createEntityInstance(CVertex.class);
        CVertex v4 = model.createEntityInstance(CVertex.class);
        // Edges a, b and c run v1 to v2, v2 to v3 and v3 back to v1, a closed triangle; d runs v3
        // to v4, leaving v4 on one edge only.
        CEdge a = model.createEntityInstance(CEdge.class, v1, v2);
        CEdge b = model.createEntityInstance(CEdge.class, v2, v3);
        CEdge c = model.createEntityInstance(CEdge.class, v3, v1);
        CEdge d = model.createEntityInstance(CEdge.class, v3, v4);
        // The relating face is bounded by a, b and c; the related face by the same three plus d.
        CShape_aspect relating = shapeAspect(model, face(model, a, b, c));
        CShape_aspect related = shapeAspect(model, face(model, a, b, c, d));
        // Values go to indices 0 to 3 in the order given: name 'g1', no description, then the two
        // aspects.
        CShape_aspect_transition t =
            model.createEntityInstance(CShape_aspect_transition.class, "g1", null, relating, related);
        // Identifies t with 'T1'; get_id_value returns it only while this is the sole id_attribute
        // naming t.
        model.createEntityInstance(CId_attribute.class, "T1", t);

        // createSdaiModel added model to the session context's domain, so usedin lookups through
        // context.domain search its instances.
        SdaiContext context = session.getSdaiContext();
        System.out.println("Wr1: " + t.rShape_aspect_transitionWr1(context));
        System.out.println("Wr2: " + t.rShape_aspect_transitionWr2(context));
        System.out.println("Wr3: " + t.rShape_aspect_transitionWr3(context));
        System.out.println("Wr4: " + t.rShape_aspect_transitionWr4(context));
        System.out.println("id: " + t.getId(null));
        System.out.println("relating usedin: "
            + CShape_aspect_transition.usedinRelating_shape_aspect(null, relating, context.domain, new AEntity()));
        System.out.println("related usedin: "
            + CShape_aspect_transition.usedinRelated_shape_aspect(null, related, context.domain, new AEntity()));
    }

    /**
     * A shape aspect with a property_definition, represented by a representation holding items.
     */
    public static CShape_aspect shapeAspect(SdaiModel model, CEntity... items) throws SdaiException
    {
        CShape_aspect sa = model.createEntityInstance(CShape_aspect.class);
        CProperty_definition pd = model.createEntityInstance(CProperty_definition.class, sa);
        AEntity list = new AEntity();
        // The items are copied into a new list, so the representation does not share the varargs
        // array.
        list.addAll(Arrays.asList(items));
        model.createEntityInstance(CProperty_definition_representation.class, pd,
            model.createEntityInstance(CRepresentation.class, list));
        return sa;
    }

    /**
     * A face with one bound: an edge loop of oriented edges over the edges.
     */
    public static CFace face(SdaiModel model, CEdge... edges) throws SdaiException
    {
        AEntity loop = new AEntity();
        for(CEdge edge : edges)
        {
            // Start and end are passed null and stay unset; only edge_element is set.
            loop.add(model.createEntityInstance(COriented_edge.class, null, null, edge));
        }
        AEntity bounds = new AEntity();
        bounds.add(model.createEntityInstance(CFace_bound.class,
            model.createEntityInstance(CEdge_loop.class, loop)));
        return model.createEntityInstance(CFace.class, bounds);
    }
}
