/*
 * Stand-in for the AdvDoc retrieval service (part of the stand-in server AdvDocServer): reads the
 * statements of the shared RDF store. A resource the store doesn't know has no properties.
 */
package stub.advdoc;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.RDF;
import org.zalrilix.advdoc.ws.client.retrieval.beans.*;

public class RetrievalService {
	private final RdfStore store;

	public RetrievalService(RdfStore store) {
		this.store = store;
	}

	/** Each statement's value as a literal property or an object property. */
	private static void split(List<Statement> statements, Consumer<LiteralProperty> literals, Consumer<ObjectProperty> objects) {
		for (Statement s : statements) {
			if (s.getObject().isLiteral()) literals.accept(new LiteralProperty(s.getPredicate().getURI(), s.getString()));
			else objects.accept(new ObjectProperty(s.getPredicate().getURI(), RdfStore.id(s.getObject())));
		}
	}

	public GetResourceProperties_resp GetResourceProperties(GetResourceProperties_req req) {
		GetResourceProperties_resp resp = new GetResourceProperties_resp();
		split(store.resource(req.getResourceUri()).listProperties().toList(), resp::addLiteralProperties, resp::addObjectProperties);
		return resp;
	}

	public GetResourceProperty_resp GetResourceProperty(GetResourceProperty_req req) {
		GetResourceProperty_resp resp = new GetResourceProperty_resp();
		split(store.resource(req.getResourceUri()).listProperties(store.property(req.getPropertyUri())).toList(),
				resp::addLiteralProperties, resp::addObjectProperties);
		return resp;
	}

	public GetResourcesWithProperty_resp GetResourcesWithProperty(GetResourcesWithProperty_req req) {
		GetResourcesWithProperty_resp resp = new GetResourcesWithProperty_resp();
		for (String id : RdfStore.ids(store.model.listSubjectsWithProperty(store.property(req.getPropertyUri())).toList()))
			resp.addResourcesUri(id);
		return resp;
	}

	/** The resources whose property has the value: a literal's text or a resource's URI. */
	public GetResourcesWithPropertyValue_resp GetResourcesWithPropertyValue(GetResourcesWithPropertyValue_req req) {
		GetResourcesWithPropertyValue_resp resp = new GetResourcesWithPropertyValue_resp();
		List<RDFNode> subjects = new ArrayList<RDFNode>();
		for (Statement s : store.model.listStatements(null, store.property(req.getPropertyUri()), (RDFNode) null).toList())
			if (RdfStore.text(s.getObject()).equals(req.getValue())) subjects.add(s.getSubject());
		for (String id : RdfStore.ids(subjects)) resp.addResourcesUri(id);
		return resp;
	}

	public GetResourcesByType_resp GetResourcesByType(GetResourcesByType_req req) {
		GetResourcesByType_resp resp = new GetResourcesByType_resp();
		for (String id : RdfStore.ids(store.model.listSubjectsWithProperty(RDF.type, store.resource(req.getTypeUri())).toList()))
			resp.addResourcesUri(id);
		return resp;
	}
}
