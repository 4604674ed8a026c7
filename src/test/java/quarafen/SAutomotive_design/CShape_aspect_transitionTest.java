/*
 * Checks where rules, id derivation, usedin lookup and deletion for shape aspect transitions built
 * in one model. Each test creates its instances through small helpers, then reads each rule result
 * as a logical code: 2 is TRUE, 1 is FALSE and 3 is UNKNOWN, matching the constants in Value. The
 * between helper wraps two items in shape aspects and links them by a transition named g1, so only
 * the rule under test decides the outcome.
 */
package quarafen.SAutomotive_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static quarafen.example.TransitionExample.face;
import static quarafen.example.TransitionExample.shapeAspect;

import java.util.List;

import org.junit.Test;

import quarafen.lang.AEntity;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

public class CShape_aspect_transitionTest
{
    /**
     * JUnit builds a new test object for each test, so every test gets its own session, context
     * and model.
     */
    private final SdaiSession session = new SdaiSession();
    private final SdaiContext context = session.getSdaiContext();
    private final SdaiModel model = session.createRepository().createSdaiModel();

    private CShape_aspect_transition transition(String name, CShape_aspect relating, CShape_aspect related) throws SdaiException
    {
        // The second argument stays null in every test; relating and related may be null when the
        // rule under test ignores them.
        return model.createEntityInstance(CShape_aspect_transition.class, name, null, relating, related);
    }

    private CShape_aspect_transition between(CEntity relatingItem, CEntity relatedItem) throws SdaiException
    {
        // The name g1 passes Wr4, so it has no bearing on the other rules checked here.
        return transition("g1", shapeAspect(model, relatingItem), shapeAspect(model, relatedItem));
    }

    private CVertex vertex() throws SdaiException
    {
        return model.createEntityInstance(CVertex.class);
    }

    private CEdge edge(CVertex start, CVertex end) throws SdaiException
    {
        return model.createEntityInstance(CEdge.class, start, end);
    }

    @Test
    public void wr4AcceptsG0ToG2AndIsUnknownWithoutName() throws SdaiException
    {
        // g1 lies within G0 to G2 and gives TRUE, g3 lies outside and gives FALSE, and a null name
        // gives UNKNOWN.
        assertEquals(2, transition("g1", null, null).rShape_aspect_transitionWr4(context));
        assertEquals(1, transition("g3", null, null).rShape_aspect_transitionWr4(context));
        assertEquals(3, transition(null, null, null).rShape_aspect_transitionWr4(context));
    }

    @Test
    public void wr1PairsEdgeWithEdgeOnly() throws SdaiException
    {
        assertEquals(2, between(edge(vertex(), vertex()), edge(vertex(), vertex())).rShape_aspect_transitionWr1(context));
        CEdge e = edge(vertex(), vertex());
        // The face is bounded by this very edge, yet pairing an edge with a face still fails.
        assertEquals(1, between(e, face(model, e)).rShape_aspect_transitionWr1(context));
    }

    @Test
    public void wr2NeedsEdgesSharingAVertex() throws SdaiException
    {
        CVertex v2 = vertex();
        // v2 ends the first edge and starts the second, which supplies the shared vertex; the next
        // pair uses four distinct vertices.
        assertEquals(2, between(edge(vertex(), v2), edge(v2, vertex())).rShape_aspect_transitionWr2(context));
        assertEquals(1, between(edge(vertex(), vertex()), edge(vertex(), vertex())).rShape_aspect_transitionWr2(context));
    }

    @Test
    public void wr3NeedsRelatingLoopCoveredByARelatedLoop() throws SdaiException
    {
        CEdge a = edge(vertex(), vertex()), b = edge(vertex(), vertex()), c = edge(vertex(), vertex());
        // The related face holds a, b and c plus one more edge, so every relating edge is covered.
        assertEquals(2, between(face(model, a, b, c), face(model, a, b, c, edge(vertex(), vertex())))
            .rShape_aspect_transitionWr3(context));
        // Dropping c from the related face leaves the relating loop uncovered.
        assertEquals(1, between(face(model, a, b, c), face(model, a, b)).rShape_aspect_transitionWr3(context));
    }

    @Test
    public void idIsTheValueOfTheOneIdAttribute() throws SdaiException
    {
        CShape_aspect_transition t = transition("g1", null, null);
        // With no id attribute pointing at t, the id is null; exactly one gives its value, and a
        // second makes it null again.
        assertNull(t.getId(null));
        model.createEntityInstance(CId_attribute.class, "T1", t);
        assertEquals("T1", t.getId(null));
        model.createEntityInstance(CId_attribute.class, "T2", t);
        assertNull(t.getId(null));
    }

    @Test(expected = SdaiException.class)
    public void idCannotBeTested() throws SdaiException
    {
        transition("g1", null, null).testId(null);
    }

    @Test
    public void usedinFindsTransitionsByRelatingOrRelatedAspect() throws SdaiException
    {
        CShape_aspect sa1 = shapeAspect(model), sa2 = shapeAspect(model);
        CShape_aspect_transition t1 = transition("g1", sa1, sa2), t2 = transition("g2", sa2, sa1);
        // A plain relationship over the same aspects must appear in neither lookup.
        model.createEntityInstance(CShape_aspect_relationship.class, "r", null, sa1, sa2);
        AEntity result = new AEntity();
        // Each usedin call returns the count it found and fills result; sa1 is relating only in t1
        // and related only in t2.
        assertEquals(1, CShape_aspect_transition.usedinRelating_shape_aspect(null, sa1, context.domain, result));
        assertEquals(List.of(t1), result);
        // Cleared so the second lookup is checked on its own.
        result.clear();
        assertEquals(1, CShape_aspect_transition.usedinRelated_shape_aspect(null, sa1, context.domain, result));
        assertEquals(List.of(t2), result);
    }

    @Test
    public void deletingDropsEveryReferenceToTheInstance() throws SdaiException
    {
        CShape_aspect sa1 = shapeAspect(model), sa2 = shapeAspect(model);
        CShape_aspect_transition t = transition("g1", sa1, sa2);
        sa1.deleteApplicationInstance();
        // 11 is the UNSET kind in Value, so the deleted aspect no longer reads as the relating
        // attribute of t.
        assertEquals(11, Value.alloc(CShape_aspect_transition.definition).set(context, t)
            .getAttribute("relating_shape_aspect", context).getActualJavaType());
        assertEquals(0, CShape_aspect_transition.usedinRelating_shape_aspect(null, sa1, context.domain, new AEntity()));

        // a deleted member leaves the aggregate that held it
        CFace f = face(model, edge(vertex(), vertex()));
        CShape_aspect_transition edgeToFace = between(edge(vertex(), vertex()), f);
        f.deleteApplicationInstance();
        // Pairing an edge with a face gives FALSE, but with the face deleted the rule now reads
        // TRUE.
        assertEquals(2, edgeToFace.rShape_aspect_transitionWr1(context));
    }
}
