/*
 * Checks that sample beans come back equal after conversion to and from XML, JSON, SOAP, an RPC
 * hashtable and the binary serializer, and that the XML-RPC and JavaScript texts match expected
 * strings. One request and one response with a two-element list feed a shared reflective helper,
 * so a single routine covers both bean classes. Further tests cover JSON with a missing key,
 * escaped XML of a list, and an empty byte array.
 */
package org.zalrilix.advdoc.ws.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.Test;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req;
import org.zalrilix.advdoc.ws.client.retrieval.beans.GetResourcesWithPropertyValue_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadBinaryFile_resp;

/** The conversions that the clients and the stand-in server rest on, through first-commit beans. */
public class BeanConversionTest {

	private static AddLiteralProperty_req request() {
		AddLiteralProperty_req req = new AddLiteralProperty_req();
		req.setResourceUri("http://example.org/r#1");
		req.setPropertyUri("http://example.org/p#title");
		// The value holds &, < and >, so every text form must escape and unescape them; the
		// XML-RPC test expects them as &amp;, &lt; and &gt;.
		req.setValue("Fish & chips <b>");
		return req;
	}

	private static GetResourcesWithPropertyValue_resp response() {
		GetResourcesWithPropertyValue_resp resp = new GetResourcesWithPropertyValue_resp();
		resp.addResourcesUri("http://example.org/r#1");
		resp.addResourcesUri("http://example.org/r#2");
		return resp;
	}

	/**
	 * Only serialize and deserialize are called through TdiBean; the other conversions are looked
	 * up by reflection on the bean's class, so both bean types share this routine. Each target
	 * bean starts empty and receives exactly one form, so a fault in one form cannot be masked by
	 * another.
	 */
	private static void roundTrips(TdiBean bean, TdiBean xml, TdiBean json, TdiBean soap, TdiBean rpc, TdiBean ser)
			throws Exception {
		String name = bean.getClass().getSimpleName();
		Class<?> c = bean.getClass();
		String text = (String) c.getMethod("toXML", String.class, int.class, boolean.class, boolean.class)
				.invoke(bean, "", 0, true, true);
		c.getMethod("fromXML", java.io.InputStream.class).invoke(xml, new ByteArrayInputStream(text.getBytes(StandardCharsets.ISO_8859_1)));
		assertEquals(bean, xml);

		c.getMethod("fromJSON", String.class).invoke(json, c.getMethod("toJSON", boolean.class).invoke(bean, false));
		assertEquals(bean, json);

		// The fields are wrapped in an element named after the class, giving fromSOAP a single
		// root whose children are the fields.
		String body = "<" + name + ">" + c.getMethod("toSOAP").invoke(bean) + "</" + name + ">";
		c.getMethod("fromSOAP", java.io.Reader.class).invoke(soap, new StringReader(body));
		assertEquals(bean, soap);

		// The hashtable from toRPC goes straight to fromRPC, with no text step in between.
		c.getMethod("fromRPC", Hashtable.class).invoke(rpc, c.getMethod("toRPC").invoke(bean));
		assertEquals(bean, rpc);

		TdiOutputSerializer out = new TdiOutputSerializer();
		bean.serialize(out);
		ser.deserialize(new TdiInputSerializer(out.toByteArray()));
		assertEquals(bean, ser);
	}

	@Test
	public void requestBeanSurvivesEveryForm() throws Exception {
		roundTrips(request(), new AddLiteralProperty_req(), new AddLiteralProperty_req(), new AddLiteralProperty_req(),
				new AddLiteralProperty_req(), new AddLiteralProperty_req());
	}

	@Test
	public void responseBeanWithAnArraySurvivesEveryForm() throws Exception {
		roundTrips(response(), new GetResourcesWithPropertyValue_resp(), new GetResourcesWithPropertyValue_resp(),
				new GetResourcesWithPropertyValue_resp(), new GetResourcesWithPropertyValue_resp(),
				new GetResourcesWithPropertyValue_resp());
	}

	@Test
	public void xmlRpcAndJavascriptTexts() {
		String rpc = response().toXMLRPC();
		// Only the resourcesUri member appears, and its strings keep the order in which they were
		// added.
		assertEquals("<value><struct><member><name>resourcesUri</name><value><array><data>"
				+ "<value><string>http://example.org/r#1</string></value><value><string>http://example.org/r#2</string></value>"
				+ "</data></array></value></member></struct></value>", rpc);
		assertTrue(request().toXMLRPC().contains("<member><name>value</name><value><string>Fish &amp; chips &lt;b&gt;</string></value></member>"));

		String js = response().toJS("r");
		assertTrue(js, js.startsWith("var r = new Object();\n"));
		assertTrue(js, js.contains("r.resourcesUri[1] = 'http://example.org/r#2';"));
	}

	@Test(expected = JSONException.class)
	public void fromJsonWithAMissingKeyFails() {
		// The JSON lacks a propertyUri key, so fromJSON is expected to throw JSONException.
		new AddLiteralProperty_req().fromJSON("{\"resourceUri\":\"r\",\"value\":\"v\"}");
	}

	@Test
	public void escapedXmlOfAListAndXmlOfAnEmptyFileReadBack() throws Exception {
		// The URI holds &, < and >, and it is written with escaping on, so equality after reading
		// back shows that list elements are unescaped.
		GetResourcesWithPropertyValue_resp list = new GetResourcesWithPropertyValue_resp(new String[] { "http://example.org/q?a=1&b=<2>" });
		GetResourcesWithPropertyValue_resp listBack = new GetResourcesWithPropertyValue_resp();
		listBack.fromXML(new ByteArrayInputStream(list.toXML("", 0, true, true).getBytes(StandardCharsets.ISO_8859_1)));
		assertEquals(list, listBack);

		LoadBinaryFile_resp empty = new LoadBinaryFile_resp(new byte[0]);
		// emptyBack starts with one byte, so a length of 0 after fromXML shows the empty data
		// replaced it rather than being skipped.
		LoadBinaryFile_resp emptyBack = new LoadBinaryFile_resp(new byte[] { 1 });
		emptyBack.fromXML(new ByteArrayInputStream(empty.toXML("", 0).getBytes(StandardCharsets.ISO_8859_1)));
		assertEquals(0, emptyBack.getData().length);
	}
}
