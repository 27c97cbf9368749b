/*
 * Stand-in for the AdvDoc retrieval service (part of the stand-in server AdvDocServer): reads the
 * statements of the shared RDF store. A resource the store doesn't know has no properties.
 */
package stub.advdoc;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.vocabulary.RDF;
import org.zalrilix.advdoc.ws.client.retrieval.beans.*;

public class RetrievalService {
	private final RdfStore store;

	public RetrievalService(RdfStore store) {
		this.store = store;
	}

	public GetResourceProperties_resp GetResourceProperties(GetResourceProperties_req req) {
		GetResourceProperties_resp resp = new GetResourceProperties_resp();
		for (Statement s : store.resource(req.getResourceUri()).listProperties().toList()) {
			if (s.getObject().isLiteral()) resp.addLiteralProperties(new LiteralProperty(s.getPredicate().getURI(), s.getString()));
			else resp.addObjectProperties(new ObjectProperty(s.getPredicate().getURI(), RdfStore.id(s.getObject())));
		}
		return resp;
	}

	public GetResourceProperty_resp GetResourceProperty(GetResourceProperty_req req) {
		GetResourceProperty_resp resp = new GetResourceProperty_resp();
		Property p = store.property(req.getPropertyUri());
		for (Statement s : store.resource(req.getResourceUri()).listProperties(p).toList()) {
			if (s.getObject().isLiteral()) resp.addLiteralProperties(new LiteralProperty(p.getURI(), s.getString()));
			else resp.addObjectProperties(new ObjectProperty(p.getURI(), RdfStore.id(s.getObject())));
		}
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
		for (Statement s : store.model.listStatements(null, store.property(req.getPropertyUri()), (RDFNode) null).toList()) {
			RDFNode o = s.getObject();
			String value = o.isLiteral() ? o.asLiteral().getLexicalForm() : RdfStore.id(o);
			String subject = RdfStore.id(s.getSubject());
			if (value.equals(req.getValue()) && !java.util.Arrays.asList(resp.getResourcesUri()).contains(subject))
				resp.addResourcesUri(subject);
		}
		return resp;
	}

	public GetResourcesByType_resp GetResourcesByType(GetResourcesByType_req req) {
		GetResourcesByType_resp resp = new GetResourcesByType_resp();
		for (String id : RdfStore.ids(store.model.listSubjectsWithProperty(RDF.type, store.resource(req.getTypeUri())).toList()))
			resp.addResourcesUri(id);
		return resp;
	}
}
