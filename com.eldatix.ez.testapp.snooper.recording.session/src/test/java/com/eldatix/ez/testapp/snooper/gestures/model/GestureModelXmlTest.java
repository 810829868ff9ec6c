/*
 * Round-trips tap and swipe gestures through JAXB XML. Each test fills a gesture and calls
 * writeAndReadBack, which marshals it under a chosen root, reads it back, checks that a second
 * write matches and returns the parsed root. Values are then looked up by namespace: fields of the
 * shared model land in the base namespace, and fields declared by TapGesture or SwipeGesture land
 * in that gesture's own sub-namespace.
 */
package com.eldatix.ez.testapp.snooper.gestures.model;

import static org.junit.Assert.assertEquals;

import com.eldatix.ez.testapp.snooper.gestures.model.swipe.SwipeGesture;
import com.eldatix.ez.testapp.snooper.gestures.model.tap.TapGesture;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Gestures are written as the gesture editor writes them (one context over the three packages, the
 * root QName chosen by the writer) and read back.
 */
public class GestureModelXmlTest {

    /**
     * Base namespace of the shared model; the tap and swipe namespaces are this string plus /tap
     * or /swipe.
     */
    private static final String NS = "http://www.eldatix.com/ez/testapp/snooper/gestures/model";

    @Test
    public void tapGestureIsWrittenUnderTapRootAndReadBack() throws Exception {
        TapGesture tap = new TapGesture();
        tap.setTapCount(2);
        tap.setTouchCount(1);
        tap.setDuration(0.5);
        tap.setWaitCondition(waitCondition(2000));
        tap.setApplicationSize(dimension(320, 480));
        tap.setPoint(point(0.5, 0.25));

        Element root = writeAndReadBack(tap, new QName(NS + "/tap", "tap"));
        // y comes from the point, height from the application size and timeout from the wait
        // condition, all in the base namespace; only tapCount is in the tap namespace.
        assertEquals("0.25", text(root, NS, "y"));
        assertEquals("2", text(root, NS + "/tap", "tapCount"));
        assertEquals("480", text(root, NS, "height"));
        assertEquals("2000", text(root, NS, "timeout"));
    }

    @Test
    public void swipeGestureIsWrittenUnderSwipeRootAndReadBack() throws Exception {
        SwipeGesture swipe = new SwipeGesture();
        swipe.setDuration(0.8);
        swipe.setTouchCount(1);
        swipe.setApplicationSize(dimension(320, 480));
        Selector selector = new Selector();
        selector.setType(SelectorTypeEnum.XPATH);
        selector.setValue("//list[1]");
        Container container = new Container();
        container.setSelector(selector);
        swipe.setContainer(container);
        swipe.setStart(point(0.1, 0.9));
        swipe.setEnd(point(0.1, 0.2));

        Element root = writeAndReadBack(swipe, new QName(NS + "/swipe", "swipe"));
        // The selector type is written as its enum constant name.
        assertEquals("XPATH", text(root, NS, "type"));
        assertEquals("//list[1]", text(root, NS, "value"));
        // Start and end both hold a y, so the lookup is scoped to the start element to check 0.9
        // rather than whichever y comes first.
        assertEquals("0.9", ((Element) root.getElementsByTagNameNS(NS + "/swipe", "start").item(0))
                .getElementsByTagNameNS(NS, "y").item(0).getTextContent());
    }

    /** Checks the root element, reads the XML back and checks it writes the same XML again. */
    private static <T extends Gesture> Element writeAndReadBack(T gesture, QName root) throws Exception {
        // A colon-separated context path naming the three model packages, so one context binds the
        // base types and both gesture types.
        JAXBContext context = JAXBContext.newInstance("com.eldatix.ez.testapp.snooper.gestures.model"
                + ":com.eldatix.ez.testapp.snooper.gestures.model.tap:com.eldatix.ez.testapp.snooper.gestures.model.swipe");
        // getClass gives the runtime type that the JAXBElement and the typed unmarshal need; the
        // cast holds because gesture is a T.
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) gesture.getClass();
        String xml = write(context, new JAXBElement<T>(root, type, gesture));
        T readBack = context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
        // Writing the read-back object again must give identical text, so any field lost or
        // altered on reading fails here; both writes use the same formatted settings.
        assertEquals(xml, write(context, new JAXBElement<T>(root, type, readBack)));

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the DOM reports no namespace URI or local name, so the root
        // check and every namespaced lookup would fail.
        factory.setNamespaceAware(true);
        Element element = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        assertEquals(root, new QName(element.getNamespaceURI(), element.getLocalName()));
        return element;
    }

    private static String write(JAXBContext context, JAXBElement<?> element) throws Exception {
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        marshaller.marshal(element, out);
        return out.toString();
    }

    private static String text(Element root, String ns, String name) {
        // Takes the first match anywhere below root; if the element is absent, item(0) is null and
        // the call throws.
        return root.getElementsByTagNameNS(ns, name).item(0).getTextContent();
    }

    private static Point point(double x, double y) {
        Point point = new Point();
        point.setX(x);
        point.setY(y);
        return point;
    }

    private static Dimension dimension(int width, int height) {
        Dimension dimension = new Dimension();
        dimension.setWidth(width);
        dimension.setHeight(height);
        return dimension;
    }

    private static TimeoutWaitCondition waitCondition(long timeout) {
        TimeoutWaitCondition condition = new TimeoutWaitCondition();
        condition.setTimeout(timeout);
        return condition;
    }
}
