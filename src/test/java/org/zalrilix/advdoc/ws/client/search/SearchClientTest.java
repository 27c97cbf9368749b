/*
 * Runs each test through the SOAP search client and the JSON one, against the shared server.
 * Answers come as a list of variable names plus one flat array of values, and rows() cuts that
 * array into rows so tests compare whole result rows. Several tests run a request, then run
 * through ExecSPARQL the text that the matching Build operation gives for the same bean, and
 * expect the same rows. This checks the builder and the executor against each other. The ReIndex
 * test first feeds a new literal, and text search finds it only after the index is rebuilt.
 */
package org.zalrilix.advdoc.ws.client.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.zalrilix.advdoc.ws.client.StandIn.call;

import es.tid.frawa.service.servlet.TdiServiceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.zalrilix.advdoc.ws.client.StandIn;
import org.zalrilix.advdoc.ws.client.feed.beans.AddLiteralProperty_req;
import org.zalrilix.advdoc.ws.client.feed.service.ZalriLixFeedAPIJsonClient;
import org.zalrilix.advdoc.ws.client.feed.service.ZalriLixFeedAPISoapClient;
import org.zalrilix.advdoc.ws.client.search.beans.*;
import org.zalrilix.advdoc.ws.client.search.service.ZalriLixSearchAPIJsonClient;
import org.zalrilix.advdoc.ws.client.search.service.ZalriLixSearchAPISoapClient;

/** The search clients, over SOAP and over JSON, against the stand-in server. */
@RunWith(Parameterized.class)
public class SearchClientTest {
	/**
	 * These are sample people, compared against the resource column of results.
	 */
	private static final String FOAF = "http://xmlns.com/foaf/0.1/";
	private static final String JOHN = "http://www.company.example/3015/doe";
	private static final String JANE = "http://www.company.example/3016/doe";
	private static final String SMITH = "http://www.company.example/3020/smith";

	@Parameters(name = "{0}")
	public static Collection<Object[]> forms() {
		return StandIn.forms();
	}

	/**
	 * The form keeps the ReIndex test's word and resource apart between the two runs.
	 */
	private final String form;
	private final Object client;

	public SearchClientTest(String form) throws Exception {
		this.form = form;
		String url = StandIn.url("search/service");
		client = form.equals("SOAP") ? new ZalriLixSearchAPISoapClient(url, null, null, null)
				: new ZalriLixSearchAPIJsonClient(url, null, null, null);
	}

	/** A result table, "variables" plus "values" row after row, as its rows. */
	private static List<List<String>> rows(String[] variables, String[] values) {
		List<List<String>> rows = new ArrayList<List<String>>();
		// The loop steps by the number of variables. With 3 variables and 6 values, the rows are
		// values 0 to 2 and 3 to 5. A value count that is not a multiple of the variable count
		// makes subList throw.
		for (int i = 0; i < values.length; i += variables.length)
			rows.add(Arrays.asList(values).subList(i, i + variables.length));
		return rows;
	}

	private static List<String> row(String... values) {
		return Arrays.asList(values);
	}

	/** What ExecSPARQL answers to the SPARQL text. */
	private ExecSPARQL_resp sparql(String text) throws Exception {
		ExecSPARQL_req req = new ExecSPARQL_req();
		req.setSparql(text);
		return call(client, "ExecSPARQL", req);
	}

	private ExecSimpleTextSearch_resp textSearch(String text) throws Exception {
		ExecSimpleTextSearch_req req = new ExecSimpleTextSearch_req();
		req.setTextSearch(text);
		return call(client, "ExecSimpleTextSearch", req);
	}

	@Test
	public void aQueryWithAnOptionalGroupIsOrderedLimitedAndBuiltAsRun() throws Exception {
		ExecQuery_req req = new ExecQuery_req();
		// The foaf prefix is declared in the request, so conditions can use foaf:Person. The
		// firstName condition below uses a full IRI, so both spellings are used within one group.
		req.addNamespaces(new Namespace("foaf", FOAF));
		req.setBaseNamespace("http://www.zalrilix.org/advdoc");
		req.addVariables("person");
		req.addVariables("first");
		req.addVariables("surname");
		req.addConditions("?person a foaf:Person");
		// Both conditions go into one optional group, not two separate ones.
		req.addOptionalConditions(new OptionalConditionGroup(
				new String[] { "?person <" + FOAF + "firstName> ?first", "?person foaf:surname ?surname" }));
		// Descending URI order puts the 3020 person before the 3016 one. The limit of 2 stops
		// there, so the 3015 person is left out.
		req.setOrderBy("DESC(?person)");
		req.setLimit(2);

		ExecQuery_resp resp = call(client, "ExecQuery", req);
		assertEquals(Arrays.asList("person", "first", "surname"), Arrays.asList(resp.getVariables()));
		// Smith has a surname but no first name: the group holds as a whole or not at all.
		List<List<String>> expected = Arrays.asList(row(SMITH, "", ""), row(JANE, "jane", "Doe"));
		// An unbound variable comes back as an empty string among the values.
		assertEquals(expected, rows(resp.getVariables(), resp.getValues()));

		// The same bean goes to BuildSPARQLQuery, and running the built text must give exactly the
		// rows that ExecQuery gave.
		String built = ((BuildSPARQLQuery_resp) call(client, "BuildSPARQLQuery", req)).getSparql();
		ExecSPARQL_resp run = sparql(built);
		assertEquals(expected, rows(run.getVariables(), run.getValues()));
	}

	@Test
	public void aSearchFindsLiteralsByTextAndIsBuiltAsRun() throws Exception {
		ExecSearch_req req = new ExecSearch_req();
		req.addVariables("text");
		// distinct is an int flag; 1 keeps one row for each distinct text.
		req.setDistinct(1);
		req.setOrderBy("?text");
		// The condition searches the literals bound to ?text for the word release.
		req.addTextConditions(new TextSearchCondition("text", "release"));

		ExecSearch_resp resp = call(client, "ExecSearch", req);
		assertEquals(Arrays.asList("text"), Arrays.asList(resp.getVariables()));
		// In ?text order, "Re: Release plan" comes before "Release plan" because ':' sorts before
		// 'l'. The matches differ in letter case from the search word.
		List<String> expected = Arrays.asList("Re: Release plan", "Release plan",
				"The ZalriLix release plan is in the documentation folder.");
		assertEquals(expected, Arrays.asList(resp.getValues()));

		// The built query holds "&&", quotes and backslashes, both ways.
		String built = ((BuildSPARQLSearch_resp) call(client, "BuildSPARQLSearch", req)).getSparql();
		assertTrue(built, built.contains("&&"));
		// The built text run through ExecSPARQL gives the same values, so its escaping survives
		// the round trip.
		assertEquals(expected, Arrays.asList(sparql(built).getValues()));
	}

	@Test
	public void aWildcardTextSearchAndItsSize() throws Exception {
		// The trailing * makes smi* match Smith in both the full name and the surname.
		ExecSimpleTextSearch_resp resp = textSearch("smi*");
		assertEquals(Arrays.asList("resource", "property", "text"), Arrays.asList(resp.getVariables()));
		// The rows are compared as sets because a text search returns them in no fixed order.
		assertEquals(new HashSet<List<String>>(Arrays.asList(row(SMITH, FOAF + "name", "Ann Smith"),
				row(SMITH, FOAF + "surname", "Smith"))), new HashSet<List<String>>(rows(resp.getVariables(), resp.getValues())));

		GetSearchSize_req size = new GetSearchSize_req();
		size.setSearchText("smi*");
		GetSearchSize_resp got = call(client, "GetSearchSize", size);
		// GetSearchSize counts the same two matches as the search above and echoes the search text
		// back.
		assertEquals(2, got.getSize());
		assertEquals("smi*", got.getSearchText());
	}

	@Test
	public void askIsTrueOrFalse() throws Exception {
		ExecAsk_req req = new ExecAsk_req();
		req.addNamespaces(new Namespace("foaf", FOAF));
		req.setBaseNamespace("http://www.zalrilix.org/advdoc");
		req.addConditions("?person foaf:surname \"Doe\"");
		// The result is an int: 1 when a match exists and 0 when none does.
		assertEquals(1, ((ExecAsk_resp) call(client, "ExecAsk", req)).getResult());

		// Without clearing, the new condition would be added alongside the old one.
		req.clearConditions();
		req.addConditions("?person foaf:surname \"Roe\"");
		assertEquals(0, ((ExecAsk_resp) call(client, "ExecAsk", req)).getResult());
	}

	@Test
	public void aConstructIsSearchedByTheQuery() throws Exception {
		ExecConstructAndSearch_req req = new ExecConstructAndSearch_req();
		// The CONSTRUCT makes a graph of foaf:maker statements from the names of the posts'
		// creators, and the SELECT then runs over that constructed graph.
		req.setConstruct("PREFIX foaf: <" + FOAF + "> "
				+ "PREFIX doc: <http://www.zalrilix.org/ontology/doc/zalrilix_documentation#> "
				+ "CONSTRUCT { ?post foaf:maker ?name } WHERE { ?post doc:creator ?p . ?p foaf:name ?name }");
		// The SELECT declares no prefix, so it names the property by its full IRI.
		req.setSparql("SELECT ?name WHERE { ?post <" + FOAF + "maker> ?name } ORDER BY ?name");

		ExecConstructAndSearch_resp resp = call(client, "ExecConstructAndSearch", req);
		assertEquals(Arrays.asList("name"), Arrays.asList(resp.getVariables()));
		assertEquals(Arrays.asList("Jane Doe", "John Doe"), Arrays.asList(resp.getValues()));
	}

	@Test
	public void reIndexFindsALiteralAddedSinceTheLastIndex() throws Exception {
		// A word of each form's own, so that the other form's ReIndex has not indexed it yet.
		String word = "zorblax" + form.toLowerCase();
		String feedUrl = StandIn.url("feed/service");
		Object feed = form.equals("SOAP") ? new ZalriLixFeedAPISoapClient(feedUrl, null, null, null)
				: new ZalriLixFeedAPIJsonClient(feedUrl, null, null, null);
		// The literal goes in through the feed client on the same server.
		AddLiteralProperty_req add = new AddLiteralProperty_req();
		add.setResourceUri("http://test.example/search/" + form);
		add.setPropertyUri("http://test.example/search#note");
		add.setValue("A note on " + word);
		call(feed, "AddLiteralProperty", add);

		// Before ReIndex, the text index does not yet hold the new word, so the search finds
		// nothing.
		assertEquals(0, textSearch(word).values_size());
		// ReIndex reports a time that is at least zero.
		assertTrue(((ReIndex_resp) call(client, "ReIndex", new ReIndex_req())).getTime() >= 0);
		// After ReIndex, the single row holds the resource, the property and the literal.
		assertEquals(Arrays.asList("http://test.example/search/" + form, "http://test.example/search#note",
				"A note on " + word), Arrays.asList(textSearch(word).getValues()));
	}

	@Test
	public void aMalformedQueryIsAFault() throws Exception {
		try {
			// A cut-off query is the caller's error, so the fault code is Client.
			sparql("SELECT ?x WHERE { ?x ");
			fail("no fault");
		} catch (TdiServiceException e) {
			assertEquals("Client", e.getFaultcode());
			assertTrue(e.getFaultstring(), e.getFaultstring().contains("Malformed SPARQL"));
		}

		ExecQuery_req req = new ExecQuery_req();
		req.addVariables("x");
		// The undeclared prefix comes from the built query, not from text the caller wrote, and it
		// is still reported as malformed SPARQL.
		req.addConditions("?x undeclared:p ?y");
		try {
			call(client, "ExecQuery", req);
			fail("no fault");
		} catch (TdiServiceException e) {
			assertTrue(e.getFaultstring(), e.getFaultstring().contains("Malformed SPARQL"));
		}
	}
}
