/*
 * Runs every test twice, once with the SOAP clients and once with the JSON clients, against the
 * one server that StandIn starts for all tests. Feed operations write statements, and retrieval
 * operations read them back. Each request bean goes to StandIn.call, which invokes the client
 * method of the same name, so the test code is the same for both forms. The helpers turn retrieval
 * answers into sorted "property value" strings, so a comparison never depends on the order the
 * store lists things in. The server and its store are shared by all tests and both forms, so
 * writes use a subject URI that contains the form name.
 */
package org.zalrilix.advdoc.ws.client.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.zalrilix.advdoc.ws.client.StandIn.call;

import es.tid.frawa.service.servlet.TdiServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.zalrilix.advdoc.ws.client.StandIn;
import org.zalrilix.advdoc.ws.client.feed.beans.*;
import org.zalrilix.advdoc.ws.client.feed.beans.LiteralProperty;
import org.zalrilix.advdoc.ws.client.feed.beans.ObjectProperty;
import org.zalrilix.advdoc.ws.client.feed.service.ZalriLixFeedAPIJsonClient;
import org.zalrilix.advdoc.ws.client.feed.service.ZalriLixFeedAPISoapClient;
import org.zalrilix.advdoc.ws.client.retrieval.beans.*;
import org.zalrilix.advdoc.ws.client.retrieval.service.ZalriLixRetrievalAPIJsonClient;
import org.zalrilix.advdoc.ws.client.retrieval.service.ZalriLixRetrievalAPISoapClient;

/**
 * The feed and retrieval clients, over SOAP and over JSON, against the stand-in server: what the
 * feed writes is read back through the retrieval service. Writes go to resources of the test's own.
 */
@RunWith(Parameterized.class)
public class FeedRetrievalClientTest {
	/**
	 * These are full IRIs because the retrieval answers carry full URIs and are compared as
	 * strings.
	 */
	private static final String RDF_TYPE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type";
	private static final String RDF_PROPERTY = "http://www.w3.org/1999/02/22-rdf-syntax-ns#Property";
	private static final String RDFS_RESOURCE = "http://www.w3.org/2000/01/rdf-schema#Resource";
	private static final String SRC = "http://www.zalrilix.org/ontology/doc/zalrilix_source_code#";
	private static final String DOC = "http://www.zalrilix.org/ontology/doc/zalrilix_documentation#";
	private static final String FOAF = "http://xmlns.com/foaf/0.1/";
	/**
	 * These are two sample people who share the surname Doe and differ only in a path segment of
	 * their URI.
	 */
	private static final String DOE = "http://www.company.example/3015/doe";
	private static final String JANE = "http://www.company.example/3016/doe";
	private static final String POSTS = "http://www.zalrilix.org/a4/advdoc/list/";

	/**
	 * The name pattern puts SOAP or JSON into each test's name, so a failure shows which form
	 * failed.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> forms() {
		return StandIn.forms();
	}

	/**
	 * This field keeps file names and URIs apart between the two runs.
	 */
	private final String form;
	/**
	 * These fields are typed as Object because they are only ever called through StandIn.call by
	 * reflection.
	 */
	private final Object feed, retrieval;
	/** A resource of this form's own, for the writes. */
	private final String resource;

	public FeedRetrievalClientTest(String form) throws Exception {
		this.form = form;
		// For SOAP this ends in SOAP#Test.java, so the two forms never write to the same subject.
		resource = "http://www.zalrilix.org/projects/zalrilix/a4/advdoc/repository/" + form + "#Test.java";
		// The two branches differ in one URL: the JSON retrieval client goes to retrieval/json,
		// while the JSON feed client uses feed/service as SOAP does.
		if (form.equals("SOAP")) {
			feed = new ZalriLixFeedAPISoapClient(StandIn.url("feed/service"), null, null, null);
			retrieval = new ZalriLixRetrievalAPISoapClient(StandIn.url("retrieval/service"), null, null, null);
		} else {
			feed = new ZalriLixFeedAPIJsonClient(StandIn.url("feed/service"), null, null, null);
			retrieval = new ZalriLixRetrievalAPIJsonClient(StandIn.url("retrieval/json"), null, null, null);
		}
	}

	private GetResourceProperties_resp properties(String uri) throws Exception {
		GetResourceProperties_req req = new GetResourceProperties_req();
		req.setResourceUri(uri);
		// The cast to the response type takes effect at this return through call's inferred type
		// parameter, so a mismatched response fails here with a ClassCastException.
		return call(retrieval, "GetResourceProperties", req);
	}

	private GetResourceProperty_resp property(String uri, String propertyUri) throws Exception {
		GetResourceProperty_req req = new GetResourceProperty_req();
		req.setResourceUri(uri);
		req.setPropertyUri(propertyUri);
		return call(retrieval, "GetResourceProperty", req);
	}

	private List<String> byType(String typeUri) throws Exception {
		GetResourcesByType_req req = new GetResourcesByType_req();
		req.setTypeUri(typeUri);
		// The list is sorted so tests can compare it against a fixed list. An empty answer gives
		// an empty list.
		return sorted(((GetResourcesByType_resp) call(retrieval, "GetResourcesByType", req)).getResourcesUri());
	}

	private String addLiteral(String uri, String propertyUri, String value) throws Exception {
		AddLiteralProperty_req req = new AddLiteralProperty_req();
		req.setResourceUri(uri);
		req.setPropertyUri(propertyUri);
		req.setValue(value);
		// This returns the URI that the feed echoes back, which the tests compare with the one
		// they sent.
		return ((AddLiteralProperty_resp) call(feed, "AddLiteralProperty", req)).getResourceUri();
	}

	/** "property value" for each literal, sorted. */
	private static List<String> literals(org.zalrilix.advdoc.ws.client.retrieval.beans.LiteralProperty[] properties) {
		List<String> list = new ArrayList<String>();
		// The full class name is needed because the explicit imports of the feed beans'
		// LiteralProperty and ObjectProperty take precedence over the retrieval beans' wildcard
		// import.
		for (org.zalrilix.advdoc.ws.client.retrieval.beans.LiteralProperty p : properties)
			list.add(p.getPropertyUri() + " " + p.getLiteral());
		// Sorting makes the result independent of the order in which the server lists properties.
		return sorted(list.toArray(new String[0]));
	}

	/** "property object" for each object property, sorted. */
	private static List<String> objects(org.zalrilix.advdoc.ws.client.retrieval.beans.ObjectProperty[] properties) {
		List<String> list = new ArrayList<String>();
		for (org.zalrilix.advdoc.ws.client.retrieval.beans.ObjectProperty p : properties)
			list.add(p.getPropertyUri() + " " + p.getObjectUri());
		return sorted(list.toArray(new String[0]));
	}

	private static List<String> sorted(String... values) {
		// Copying into an ArrayList means the sort leaves the caller's array in its own order.
		List<String> list = new ArrayList<String>(Arrays.asList(values));
		Collections.sort(list);
		return list;
	}

	@Test
	public void literalAndObjectValuesAreReadBackAndRemoved() throws Exception {
		// One property gets a literal and later an object value, which shows that
		// GetResourceProperty and RemoveProperty cover both kinds of value.
		String version = SRC + "hasJavaVersion", java = SRC + "Java1.5";
		CreateResource_req create = new CreateResource_req();
		create.setResourceUri(resource);
		assertEquals(resource, ((CreateResource_resp) call(feed, "CreateResource", create)).getResourceUri());
		CreateProperty_req createProperty = new CreateProperty_req();
		createProperty.setPropertyUri(version);
		assertEquals(version, ((CreateProperty_resp) call(feed, "CreateProperty", createProperty)).getPropertyUri());
		// CreateProperty makes the URI an instance of rdf:Property, and GetResourcesByType then
		// finds it.
		assertTrue(byType(RDF_PROPERTY).contains(version));

		// The value mixes XML markup characters with a non-ASCII letter, and both encodings must
		// carry it unchanged.
		assertEquals(resource, addLiteral(resource, version, "Java 1.5 & <b> ñ"));
		GetResourceProperties_resp read = properties(resource);
		assertEquals(sorted(version + " Java 1.5 & <b> ñ"), literals(read.getLiteralProperties()));
		// After CreateResource, the only object property is the rdf:type rdfs:Resource statement.
		assertEquals(sorted(RDF_TYPE + " " + RDFS_RESOURCE), objects(read.getObjectProperties()));

		AddObjectProperty_req addObject = new AddObjectProperty_req();
		addObject.setResourceUri(resource);
		addObject.setPropertyUri(version);
		addObject.setObjectUri(java);
		assertEquals(resource, ((AddObjectProperty_resp) call(feed, "AddObjectProperty", addObject)).getResourceUri());
		// Reading one property returns both its literal and its object value, and leaves out
		// rdf:type.
		GetResourceProperty_resp one = property(resource, version);
		assertEquals(sorted(version + " Java 1.5 & <b> ñ"), literals(one.getLiteralProperties()));
		assertEquals(sorted(version + " " + java), objects(one.getObjectProperties()));

		RemoveProperty_req remove = new RemoveProperty_req();
		remove.setResourceUri(resource);
		remove.setPropertyUri(version);
		// RemoveProperty drops both the literal and the object value of the property.
		assertEquals(resource, ((RemoveProperty_resp) call(feed, "RemoveProperty", remove)).getResourceUri());
		read = properties(resource);
		assertEquals(0, read.literalProperties_size());
		// The removal leaves the type statement in place.
		assertEquals(sorted(RDF_TYPE + " " + RDFS_RESOURCE), objects(read.getObjectProperties()));
	}

	@Test
	public void anAnonymousResourceTakesSeveralValuesInOneCall() throws Exception {
		// Anonymous ids are blank node labels. The test checks only that an id starts with _: and
		// that each call returns a new one.
		String id = ((CreateAnonymousResource_resp) call(feed, "CreateAnonymousResource", new CreateAnonymousResource_req())).getAnonymousId();
		assertTrue(id, id.startsWith("_:"));
		assertNotEquals(id, ((CreateAnonymousResource_resp) call(feed, "CreateAnonymousResource", new CreateAnonymousResource_req())).getAnonymousId());

		AddLiteralProperties_req literals = new AddLiteralProperties_req();
		literals.setResourceUri(id);
		literals.addLiteralProperties(new LiteralProperty(DOC + "title", "Design document"));
		literals.addLiteralProperties(new LiteralProperty(DOC + "language", "English"));
		// The whole list is added in one request, with the anonymous id as the subject.
		assertEquals(id, ((AddLiteralProperties_resp) call(feed, "AddLiteralProperties", literals)).getResourceUri());
		AddObjectProperties_req objects = new AddObjectProperties_req();
		objects.setResourceUri(id);
		// Both values of the same property are kept; the second does not replace the first.
		objects.addObjectProperties(new ObjectProperty(DOC + "hasSubsection", "doc:/repository/Section1.1"));
		objects.addObjectProperties(new ObjectProperty(DOC + "hasSubsection", "doc:/repository/Section1.2"));
		assertEquals(id, ((AddObjectProperties_resp) call(feed, "AddObjectProperties", objects)).getResourceUri());

		GetResourceProperties_resp read = properties(id);
		assertEquals(sorted(DOC + "title Design document", DOC + "language English"), literals(read.getLiteralProperties()));
		// The anonymous resource also receives the rdf:type rdfs:Resource statement.
		assertEquals(sorted(RDF_TYPE + " " + RDFS_RESOURCE, DOC + "hasSubsection doc:/repository/Section1.1",
				DOC + "hasSubsection doc:/repository/Section1.2"), objects(read.getObjectProperties()));
	}

	@Test
	public void saveWritesAFileHoldingTheStatements() throws Exception {
		// A separate subject keeps this literal out of the exact property lists checked by the
		// first test, since both tests share the store.
		String saved = resource.replace("#Test.java", "#Saved.java");
		addLiteral(saved, SRC + "hasJavaVersion", "Java 17");
		Save_req save = new Save_req();
		// Each form gets its own file name, so the two runs do not overwrite each other's file.
		save.setFilename("feed-" + form + ".ttl");
		String filename = ((Save_resp) call(feed, "Save", save)).getFilename();
		// The server writes under StandIn.DATA and answers with the full path, which is loaded
		// next.
		assertEquals(new File(StandIn.DATA, "feed-" + form + ".ttl").getPath(), filename);

		// Jena picks the Turtle syntax from the .ttl extension.
		Model model = RDFDataMgr.loadModel(filename);
		assertTrue(model.contains(model.createResource(saved), model.createProperty(SRC + "hasJavaVersion"), "Java 17"));
		// This statement comes from the sample data, so Save writes the whole store and not only
		// what the tests fed.
		assertTrue(model.contains(model.createResource(DOE), model.createProperty(FOAF + "name"), "John Doe"));
	}

	@Test
	public void aSaveThatCannotBeWrittenIsAFault() throws Exception {
		Save_req save = new Save_req();
		// An empty name must fail on the server side: the fault code is Server, not Client, and
		// the fault text carries the data directory's name.
		save.setFilename("");
		try {
			call(feed, "Save", save);
			fail("no fault");
		} catch (TdiServiceException e) {
			assertEquals("Server", e.getFaultcode());
			assertTrue(e.getFaultstring(), e.getFaultstring().contains(StandIn.DATA.getName()));
		}
	}

	@Test
	public void aResourceIsReadWithAllOrOneOfItsProperties() throws Exception {
		// This reads sample data only, and no feed call in these tests writes to these subjects.
		GetResourceProperties_resp doe = properties(DOE);
		assertEquals(sorted(FOAF + "name John Doe", FOAF + "firstName John", FOAF + "surname Doe"),
				literals(doe.getLiteralProperties()));
		assertEquals(sorted(RDF_TYPE + " " + FOAF + "Person", FOAF + "mbox mailto:john.doe@company.example"),
				objects(doe.getObjectProperties()));

		// Asking for a single property returns its two object values and no literals.
		GetResourceProperty_resp folders = property("http://www.zalrilix.org/a4/advdoc/documentation", DOC + "hasFolder");
		assertEquals(0, folders.literalProperties_size());
		assertEquals(sorted(DOC + "hasFolder http://www.zalrilix.org/a4/advdoc/documentation/design",
				DOC + "hasFolder http://www.zalrilix.org/a4/advdoc/documentation/manuals"), objects(folders.getObjectProperties()));
	}

	@Test
	public void resourcesAreFoundByTypePropertyAndValue() throws Exception {
		assertEquals(sorted(POSTS + "post1", POSTS + "post2"), byType("http://rdfs.org/sioc/ns#Post"));

		GetResourcesWithProperty_req withProperty = new GetResourcesWithProperty_req();
		withProperty.setPropertyUri(FOAF + "surname");
		// This finds every resource that has a surname, whatever its value.
		assertEquals(sorted(DOE, JANE, "http://www.company.example/3020/smith"),
				sorted(((GetResourcesWithProperty_resp) call(retrieval, "GetResourcesWithProperty", withProperty)).getResourcesUri()));

		GetResourcesWithPropertyValue_req withValue = new GetResourcesWithPropertyValue_req();
		withValue.setPropertyUri(FOAF + "surname");
		// A literal value match returns the two people whose surname is Doe.
		withValue.setValue("Doe");
		assertEquals(sorted(DOE, JANE), sorted(((GetResourcesWithPropertyValue_resp) call(retrieval,
				"GetResourcesWithPropertyValue", withValue)).getResourcesUri()));
		withValue.setPropertyUri(DOC + "creator");
		// Here the value is a URI and it matches an object property, so one request type finds
		// resources by literal values and by resource values.
		withValue.setValue(DOE);
		assertEquals(sorted(POSTS + "post1"), sorted(((GetResourcesWithPropertyValue_resp) call(retrieval,
				"GetResourcesWithPropertyValue", withValue)).getResourcesUri()));
	}

	@Test
	public void anUnknownResourceHasNoProperties() throws Exception {
		// An unknown URI does not cause a fault; both property lists come back empty.
		GetResourceProperties_resp read = properties("http://www.company.example/nobody");
		assertEquals(0, read.literalProperties_size());
		assertEquals(0, read.objectProperties_size());
		assertEquals(0, byType("http://www.company.example/NoSuchType").size());
	}
}
