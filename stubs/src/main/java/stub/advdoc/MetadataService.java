/*
 * Stand-in for the AdvDoc metadata service (part of the stand-in server AdvDocServer): answers
 * from the RDFS / OWL statements of the shared RDF store. For the hierarchies, direct 1 is one
 * rdfs:subClassOf (rdfs:subPropertyOf) step and direct 0 every ancestor or descendant.
 */
package stub.advdoc;

import java.util.ArrayList;
import java.util.List;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.OWL;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.zalrilix.advdoc.ws.client.metadata.beans.*;

public class MetadataService {
	private final RdfStore store;

	public MetadataService(RdfStore store) {
		this.store = store;
	}

	/** Following the link upwards (objects of the resource) or downwards (subjects pointing at it). */
	private List<String> hierarchy(String uri, Property link, boolean up, int direct) {
		List<String> found = new ArrayList<String>();
		List<Resource> next = List.of(store.resource(uri));
		while (!next.isEmpty()) {
			List<Resource> step = new ArrayList<Resource>();
			for (Resource r : next) {
				List<? extends RDFNode> nodes = up ? store.model.listObjectsOfProperty(r, link).toList()
						: store.model.listSubjectsWithProperty(link, r).toList();
				for (String id : RdfStore.ids(nodes))
					if (!found.contains(id) && !id.equals(uri)) {
						found.add(id);
						step.add(store.resource(id));
					}
			}
			next = direct == 1 ? List.of() : step;
		}
		return found;
	}

	/** Linked both ways: the resource's objects and the subjects pointing at it. */
	private List<String> symmetric(String uri, Property link) {
		List<String> found = RdfStore.ids(store.model.listObjectsOfProperty(store.resource(uri), link).toList());
		for (String id : RdfStore.ids(store.model.listSubjectsWithProperty(link, store.resource(uri)).toList()))
			if (!found.contains(id)) found.add(id);
		return found;
	}

	/** The properties whose rdfs:domain is the class and, unless type is null, of that type. */
	private List<String> properties(String classUri, Resource type) {
		List<String> found = new ArrayList<String>();
		for (String id : RdfStore.ids(store.model.listSubjectsWithProperty(RDFS.domain, store.resource(classUri)).toList()))
			if (type == null || store.resource(id).hasProperty(RDF.type, type)) found.add(id);
		return found;
	}

	private String range(String propertyUri) {
		List<String> ranges = RdfStore.ids(store.model.listObjectsOfProperty(store.resource(propertyUri), RDFS.range).toList());
		return ranges.isEmpty() ? "" : ranges.get(0);
	}

	public GetSuperClasses_resp GetSuperClasses(GetSuperClasses_req req) {
		GetSuperClasses_resp resp = new GetSuperClasses_resp();
		for (String id : hierarchy(req.getClassUri(), RDFS.subClassOf, true, req.getDirect())) resp.addClassesUri(id);
		return resp;
	}

	public GetSubClasses_resp GetSubClasses(GetSubClasses_req req) {
		GetSubClasses_resp resp = new GetSubClasses_resp();
		for (String id : hierarchy(req.getClassUri(), RDFS.subClassOf, false, req.getDirect())) resp.addClassesUri(id);
		return resp;
	}

	public GetSuperProperties_resp GetSuperProperties(GetSuperProperties_req req) {
		GetSuperProperties_resp resp = new GetSuperProperties_resp();
		for (String id : hierarchy(req.getPropertyUri(), RDFS.subPropertyOf, true, req.getDirect())) resp.addPropertiesUri(id);
		return resp;
	}

	public GetSubProperties_resp GetSubProperties(GetSubProperties_req req) {
		GetSubProperties_resp resp = new GetSubProperties_resp();
		for (String id : hierarchy(req.getPropertyUri(), RDFS.subPropertyOf, false, req.getDirect())) resp.addPropertiesUri(id);
		return resp;
	}

	public GetEquivalentClasses_resp GetEquivalentClasses(GetEquivalentClasses_req req) {
		GetEquivalentClasses_resp resp = new GetEquivalentClasses_resp();
		for (String id : symmetric(req.getClassUri(), OWL.equivalentClass)) resp.addClassesUri(id);
		return resp;
	}

	public GetDisjointClasses_resp GetDisjointClasses(GetDisjointClasses_req req) {
		GetDisjointClasses_resp resp = new GetDisjointClasses_resp();
		for (String id : symmetric(req.getClassUri(), OWL.disjointWith)) resp.addClassesUri(id);
		return resp;
	}

	public GetObjectProperties_resp GetObjectProperties(GetObjectProperties_req req) {
		GetObjectProperties_resp resp = new GetObjectProperties_resp();
		for (String id : properties(req.getClassUri(), OWL.ObjectProperty)) resp.addPropertiesUri(id);
		return resp;
	}

	public GetDatatypeProperties_resp GetDatatypeProperties(GetDatatypeProperties_req req) {
		GetDatatypeProperties_resp resp = new GetDatatypeProperties_resp();
		for (String id : properties(req.getClassUri(), OWL.DatatypeProperty)) resp.addPropertiesUri(id);
		return resp;
	}

	public GetAllProperties_resp GetAllProperties(GetAllProperties_req req) {
		GetAllProperties_resp resp = new GetAllProperties_resp();
		for (String id : properties(req.getClassUri(), null)) resp.addPropertiesUri(id);
		return resp;
	}

	/** The property's rdfs:range; "" when it has none. */
	public GetPropertyRange_resp GetPropertyRange(GetPropertyRange_req req) {
		GetPropertyRange_resp resp = new GetPropertyRange_resp();
		resp.setRangeUri(range(req.getPropertyUri()));
		return resp;
	}

	/** The property's range and the properties of that range class. */
	public GetRangeAndProperties_resp GetRangeAndProperties(GetRangeAndProperties_req req) {
		GetRangeAndProperties_resp resp = new GetRangeAndProperties_resp();
		String range = range(req.getPropertyUri());
		resp.setRangeUri(range);
		if (!range.isEmpty()) for (String id : properties(range, null)) resp.addPropertiesUri(id);
		return resp;
	}

	/** The instances of the property's range class: the resources it may point at. */
	public GetInstancesForObjectProperty_resp GetInstancesForObjectProperty(GetInstancesForObjectProperty_req req) {
		GetInstancesForObjectProperty_resp resp = new GetInstancesForObjectProperty_resp();
		String range = range(req.getPropertyURI());
		if (!range.isEmpty())
			for (String id : RdfStore.ids(store.model.listSubjectsWithProperty(RDF.type, store.resource(range)).toList()))
				resp.addInstancesUri(id);
		return resp;
	}
}
