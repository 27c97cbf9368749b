/*
 * Stand-in for the AdvDoc xf (cross-forge) service (part of the stand-in server AdvDocServer): the
 * forges are the resources of type xf:Forge in the shared RDF store, named by xf:forgeName; a
 * resource belongs to the forge it points at with xf:inForge. A search matches a resource when one
 * of its literals matches the search text as the search service's text search does.
 */
package stub.advdoc;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.RDF;
import org.zalrilix.advdoc.ws.client.xf.beans.*;

public class XFService {
	static final String XF = "http://www.zalrilix.org/ontology/xf#";
	private final RdfStore store;
	private final Resource forgeClass;
	private final Property forgeName, inForge;

	public XFService(RdfStore store) {
		this.store = store;
		forgeClass = store.resource(XF + "Forge");
		forgeName = store.property(XF + "forgeName");
		inForge = store.property(XF + "inForge");
	}

	/** Its xf:forgeName, or its id when it has none. */
	private String name(Resource forge) {
		return forge.hasProperty(forgeName) ? forge.getProperty(forgeName).getString() : RdfStore.id(forge);
	}

	public GetForgeList_resp GetForgeList(GetForgeList_req req) {
		GetForgeList_resp resp = new GetForgeList_resp();
		for (Resource forge : store.model.listSubjectsWithProperty(RDF.type, forgeClass).toList()) {
			Forge f = new Forge();
			f.setForgeName(name(forge));
			resp.addForges(f);
		}
		return resp;
	}

	/** Each match is a resource of one of the named forges, with that forge's name beside it. */
	public SearchCrossForge_resp SearchCrossForge(SearchCrossForge_req req) {
		SearchCrossForge_resp resp = new SearchCrossForge_resp();
		Pattern text = Pattern.compile(SearchService.wordRegex(req.getSearchText()));
		for (Resource forge : store.model.listSubjectsWithProperty(RDF.type, forgeClass).toList()) {
			String name = name(forge);
			if (!Arrays.asList(req.getForgeNames()).contains(name)) continue;
			for (Resource r : store.model.listSubjectsWithProperty(inForge, forge).toList())
				for (Statement s : r.listProperties().toList())
					if (s.getObject().isLiteral() && text.matcher(s.getString()).find()) {
						resp.addForgeNames(name);
						resp.addResourcesUri(RdfStore.id(r));
						break;
					}
		}
		return resp;
	}
}
