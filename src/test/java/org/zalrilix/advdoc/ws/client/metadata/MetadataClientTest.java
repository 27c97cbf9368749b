/*
 * Runs each test once through the SOAP metadata client and once through the JSON one, against the
 * shared server's sample ontology. StandIn.call invokes the operation named after each request
 * bean. Each helper builds one request and returns the URI array from the answer. Every test sorts
 * both the expected and the actual lists before comparing, because the store returns them in no
 * fixed order. Nothing here writes to the store, so the tests depend neither on each other nor on
 * their order.
 */
package org.zalrilix.advdoc.ws.client.metadata;

import static org.junit.Assert.assertEquals;
import static org.zalrilix.advdoc.ws.client.StandIn.call;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.zalrilix.advdoc.ws.client.StandIn;
import org.zalrilix.advdoc.ws.client.metadata.beans.*;
import org.zalrilix.advdoc.ws.client.metadata.service.ZalriLixMetadataAPIJsonClient;
import org.zalrilix.advdoc.ws.client.metadata.service.ZalriLixMetadataAPISoapClient;

/** The metadata clients, over SOAP and over JSON, against the stand-in server and its sample ontology. */
@RunWith(Parameterized.class)
public class MetadataClientTest {
	/**
	 * These are the namespaces of the sample ontology; each test appends a local name to one of
	 * them.
	 */
	private static final String DOC = "http://www.zalrilix.org/ontology/doc/zalrilix_documentation#";
	private static final String MAIL = "http://www.zalrilix.org/ontology/doc/zalrilix_maillinglist#";
	private static final String SIOC = "http://rdfs.org/sioc/ns#";
	private static final String FOAF = "http://xmlns.com/foaf/0.1/";
	/**
	 * This property sits at the top of the sample contributor hierarchy; participant is its direct
	 * sub-property.
	 */
	private static final String DC_CONTRIBUTOR = "http://purl.org/dc/elements/1.1/contributor";

	/**
	 * The form name labels each run, so a failure shows SOAP or JSON.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> forms() {
		return StandIn.forms();
	}

	/**
	 * The client is typed as Object because it is only called by reflection.
	 */
	private final Object client;

	public MetadataClientTest(String form) throws Exception {
		String url = StandIn.url("metadata/service");
		// Both forms point at the same metadata/service path.
		client = form.equals("SOAP") ? new ZalriLixMetadataAPISoapClient(url, null, null, null)
				: new ZalriLixMetadataAPIJsonClient(url, null, null, null);
	}

	/** The URIs in a fixed order, duplicates kept: the store gives no order. */
	private static List<String> sorted(String... uris) {
		// The array is cloned first so the caller's array keeps its order. Unlike a set, this
		// keeps duplicates, so a URI that appears twice in an answer fails the comparison.
		String[] copy = uris.clone();
		Arrays.sort(copy);
		return Arrays.asList(copy);
	}

	private String[] superClasses(String classUri, int direct) throws Exception {
		GetSuperClasses_req req = new GetSuperClasses_req();
		req.setClassUri(classUri);
		// direct is an int flag: 1 gives only the immediate classes and 0 gives the whole chain,
		// as the tests below show.
		req.setDirect(direct);
		return ((GetSuperClasses_resp) call(client, "GetSuperClasses", req)).getClassesUri();
	}

	private String[] subClasses(String classUri, int direct) throws Exception {
		GetSubClasses_req req = new GetSubClasses_req();
		req.setClassUri(classUri);
		req.setDirect(direct);
		return ((GetSubClasses_resp) call(client, "GetSubClasses", req)).getClassesUri();
	}

	private String[] superProperties(String propertyUri, int direct) throws Exception {
		GetSuperProperties_req req = new GetSuperProperties_req();
		req.setPropertyUri(propertyUri);
		req.setDirect(direct);
		return ((GetSuperProperties_resp) call(client, "GetSuperProperties", req)).getPropertiesUri();
	}

	private String[] subProperties(String propertyUri, int direct) throws Exception {
		GetSubProperties_req req = new GetSubProperties_req();
		req.setPropertyUri(propertyUri);
		req.setDirect(direct);
		return ((GetSubProperties_resp) call(client, "GetSubProperties", req)).getPropertiesUri();
	}

	private String[] equivalentClasses(String classUri) throws Exception {
		GetEquivalentClasses_req req = new GetEquivalentClasses_req();
		req.setClassUri(classUri);
		return ((GetEquivalentClasses_resp) call(client, "GetEquivalentClasses", req)).getClassesUri();
	}

	private String[] disjointClasses(String classUri) throws Exception {
		GetDisjointClasses_req req = new GetDisjointClasses_req();
		req.setClassUri(classUri);
		return ((GetDisjointClasses_resp) call(client, "GetDisjointClasses", req)).getClassesUri();
	}

	private String[] allProperties(String classUri) throws Exception {
		GetAllProperties_req req = new GetAllProperties_req();
		req.setClassUri(classUri);
		return ((GetAllProperties_resp) call(client, "GetAllProperties", req)).getPropertiesUri();
	}

	private String range(String propertyUri) throws Exception {
		GetPropertyRange_req req = new GetPropertyRange_req();
		req.setPropertyUri(propertyUri);
		return ((GetPropertyRange_resp) call(client, "GetPropertyRange", req)).getRangeUri();
	}

	private GetRangeAndProperties_resp rangeAndProperties(String propertyUri) throws Exception {
		GetRangeAndProperties_req req = new GetRangeAndProperties_req();
		req.setPropertyUri(propertyUri);
		return call(client, "GetRangeAndProperties", req);
	}

	private String[] instances(String propertyUri) throws Exception {
		GetInstancesForObjectProperty_req req = new GetInstancesForObjectProperty_req();
		// This request's setter is spelled setPropertyURI, with URI in capitals, unlike the other
		// beans.
		req.setPropertyURI(propertyUri);
		return ((GetInstancesForObjectProperty_resp) call(client, "GetInstancesForObjectProperty", req)).getInstancesUri();
	}

	@Test
	public void classHierarchiesGoOneStepWhenDirectAndAllTheWayOtherwise() throws Exception {
		// TextDocument's only direct parent is Document. With direct set to 0, the walk continues
		// to Entity, which is above Document.
		assertEquals(sorted(DOC + "Document"), sorted(superClasses(DOC + "TextDocument", 1)));
		assertEquals(sorted(DOC + "Document", DOC + "Entity"), sorted(superClasses(DOC + "TextDocument", 0)));
		// Entity's direct children are Document and Folder. The full set adds TextDocument and
		// Manual, which sit below those.
		assertEquals(sorted(DOC + "Document", DOC + "Folder"), sorted(subClasses(DOC + "Entity", 1)));
		assertEquals(sorted(DOC + "Document", DOC + "Folder", DOC + "TextDocument", DOC + "Manual"),
				sorted(subClasses(DOC + "Entity", 0)));
	}

	@Test
	public void propertyHierarchiesGoOneStepWhenDirectAndAllTheWayOtherwise() throws Exception {
		// contributor sits under participant, which sits under the DC contributor property. Going
		// down from that property gives participant directly, and in full also contributor and
		// creator.
		assertEquals(sorted(DOC + "participant"), sorted(superProperties(DOC + "contributor", 1)));
		assertEquals(sorted(DOC + "participant", DC_CONTRIBUTOR), sorted(superProperties(DOC + "contributor", 0)));
		assertEquals(sorted(DOC + "participant"), sorted(subProperties(DC_CONTRIBUTOR, 1)));
		assertEquals(sorted(DOC + "participant", DOC + "contributor", DOC + "creator"),
				sorted(subProperties(DC_CONTRIBUTOR, 0)));
	}

	@Test
	public void equivalentAndDisjointClassesAreFoundFromEitherSide() throws Exception {
		// Equivalence is asked from both classes, so the answer must not depend on which class the
		// query starts from; disjointness is checked the same way.
		assertEquals(sorted(DOC + "WrittenDocument"), sorted(equivalentClasses(DOC + "TextDocument")));
		assertEquals(sorted(DOC + "TextDocument"), sorted(equivalentClasses(DOC + "WrittenDocument")));
		assertEquals(sorted(SIOC + "Item"), sorted(disjointClasses(SIOC + "Container")));
		assertEquals(sorted(SIOC + "Container"), sorted(disjointClasses(SIOC + "Item")));
	}

	@Test
	public void theObjectDatatypeAndAllPropertiesOfAClass() throws Exception {
		GetObjectProperties_req objects = new GetObjectProperties_req();
		objects.setClassUri(MAIL + "Mail");
		// These are the object properties of Mail. The subject and body properties, which
		// GetAllProperties adds below, are not among them.
		assertEquals(sorted(MAIL + "from", MAIL + "replyOf"),
				sorted(((GetObjectProperties_resp) call(client, "GetObjectProperties", objects)).getPropertiesUri()));

		GetDatatypeProperties_req datatypes = new GetDatatypeProperties_req();
		datatypes.setClassUri(DOC + "TextDocument");
		assertEquals(sorted(DOC + "title", DOC + "language", DOC + "abstract"),
				sorted(((GetDatatypeProperties_resp) call(client, "GetDatatypeProperties", datatypes)).getPropertiesUri()));

		assertEquals(sorted(MAIL + "from", MAIL + "replyOf", MAIL + "subject", MAIL + "body"),
				sorted(allProperties(MAIL + "Mail")));
	}

	@Test
	public void theRangeOfAPropertyItsPropertiesAndItsInstances() throws Exception {
		// The range is answered as one URI, not as a list.
		assertEquals(FOAF + "Person", range(DOC + "contributor"));

		GetRangeAndProperties_resp creator = rangeAndProperties(DOC + "creator");
		assertEquals(FOAF + "Person", creator.getRangeUri());
		// The listed properties are those of the range class Person, not those of creator itself.
		assertEquals(sorted(FOAF + "name", FOAF + "surname", FOAF + "firstName", FOAF + "mbox"),
				sorted(creator.getPropertiesUri()));

		// The instances are the three sample people, who belong to creator's range class.
		assertEquals(sorted("http://www.company.example/3015/doe", "http://www.company.example/3016/doe",
				"http://www.company.example/3020/smith"), sorted(instances(DOC + "creator")));

		// A property without a range: no range, so no properties and no instances either.
		assertEquals("", range(DOC + "title"));
		// A missing range comes back as an empty string, not null. The combined call gives the
		// same empty range and an empty property list.
		GetRangeAndProperties_resp title = rangeAndProperties(DOC + "title");
		assertEquals("", title.getRangeUri());
		assertEquals(0, title.propertiesUri_size());
		assertEquals(0, instances(DOC + "title").length);
	}

	@Test
	public void aClassTheStoreDoesNotKnowHasNothingRelated() throws Exception {
		String unknown = DOC + "Unknown";
		// An unknown class does not cause a fault; each call answers with an empty array.
		assertEquals(0, superClasses(unknown, 0).length);
		assertEquals(0, subClasses(unknown, 0).length);
		assertEquals(0, equivalentClasses(unknown).length);
		assertEquals(0, disjointClasses(unknown).length);
		assertEquals(0, allProperties(unknown).length);
	}
}
