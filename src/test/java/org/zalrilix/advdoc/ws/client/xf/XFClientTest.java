package org.zalrilix.advdoc.ws.client.xf;

import static org.junit.Assert.assertEquals;
import static org.zalrilix.advdoc.ws.client.StandIn.call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.zalrilix.advdoc.ws.client.StandIn;
import org.zalrilix.advdoc.ws.client.xf.beans.*;
import org.zalrilix.advdoc.ws.client.xf.service.ZalriLixXFAPIJsonClient;
import org.zalrilix.advdoc.ws.client.xf.service.ZalriLixXFAPISoapClient;

/**
 * The xf clients, over SOAP and over JSON, against the stand-in server and the forges of the
 * sample data; and the copies of those clients in the feed package.
 */
@RunWith(Parameterized.class)
public class XFClientTest {
	/**
	 * Project base URIs of the two forges; an expected resource is one of these followed by a
	 * project name.
	 */
	static final String NORTH = "http://north.forge.example/projects/";
	static final String SOUTH = "http://south.forge.example/projects/";

	/**
	 * The "{0}" pattern labels each run with its form string, such as SOAP.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> forms() {
		return StandIn.forms();
	}

	private final String form;
	private final Object client;

	public XFClientTest(String form) throws Exception {
		this.form = form;
		String url = StandIn.url("xf/service");
		// Any form other than "SOAP" gets the JSON client.
		client = form.equals("SOAP") ? new ZalriLixXFAPISoapClient(url, null, null, null)
				: new ZalriLixXFAPIJsonClient(url, null, null, null);
	}

	/** The matches of the search, each "forge resource", sorted: the stand-in keeps no order. */
	private static List<String> search(Object client, String text, String... forges) throws Exception {
		SearchCrossForge_req req = new SearchCrossForge_req();
		req.setSearchText(text);
		for (String forge : forges) req.addForgeNames(forge);
		SearchCrossForge_resp resp = call(client, "SearchCrossForge", req);
		// Forge names and resource URIs are parallel lists, so entry i of one must line up with
		// entry i of the other before they are paired.
		assertEquals(resp.forgeNames_size(), resp.resourcesUri_size());
		List<String> found = new ArrayList<String>();
		for (int i = 0; i < resp.forgeNames_size(); i++)
			found.add(resp.getForgeNames(i) + " " + resp.getResourcesUri(i));
		// Each string starts with its forge name, so "NorthForge …/advdoc" sorts before
		// "SouthForge …/zbuild" whatever order the reply used.
		Collections.sort(found);
		return found;
	}

	@Test
	public void theForgeListNamesEveryForge() throws Exception {
		GetForgeList_resp resp = call(client, "GetForgeList", new GetForgeList_req());
		List<String> names = new ArrayList<String>();
		for (Forge forge : resp.getForges()) names.add(forge.getForgeName());
		// Sorting makes the check independent of the order in which GetForgeList lists the forges.
		Collections.sort(names);
		assertEquals(Arrays.asList("NorthForge", "SouthForge"), names);
	}

	@Test
	public void aSearchOverOneForgeLeavesTheOthersOut() throws Exception {
		assertEquals(Arrays.asList("NorthForge " + NORTH + "advdoc"), search(client, "documentation", "NorthForge"));
	}

	@Test
	public void aSearchOverTwoForgesNamesTheForgeOfEachMatch() throws Exception {
		assertEquals(Arrays.asList("NorthForge " + NORTH + "advdoc", "SouthForge " + SOUTH + "zbuild"),
				search(client, "ZalriLix", "NorthForge", "SouthForge"));
	}

	@Test
	public void aSearchThatFindsNothingGivesEmptyLists() throws Exception {
		// An empty result means both response lists were empty, because search already asserted
		// that their sizes agree.
		assertEquals(Collections.emptyList(), search(client, "nowhere", "NorthForge", "SouthForge"));
	}

	@Test
	public void theCopiesInTheFeedPackageSearchToo() throws Exception {
		String url = StandIn.url("xf/service");
		// Same form choice as the constructor, but with the feed package's classes. They are fully
		// qualified because the imported xf classes share their simple names.
		Object copy = form.equals("SOAP")
				? new org.zalrilix.advdoc.ws.client.feed.service.ZalriLixXFAPISoapClient(url, null, null, null)
				: new org.zalrilix.advdoc.ws.client.feed.service.ZalriLixXFAPIJsonClient(url, null, null, null);
		assertEquals(Arrays.asList("SouthForge " + SOUTH + "semdoc"), search(copy, "Semantic", "SouthForge"));
	}
}
