/*
 * Stand-in for the AdvDoc search service (part of the stand-in server AdvDocServer): SPARQL over
 * the shared RDF store through Jena ARQ, and a text index of the store's literals. The index is
 * built at start and again by ReIndex, so a literal added since is found only after a ReIndex.
 * A text pattern matches a literal when it matches one of its words, ignoring case; "*" stands
 * for any letters.
 */
package stub.advdoc;

import es.tid.frawa.service.servlet.TdiServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import org.apache.jena.query.Query;
import org.apache.jena.query.QueryException;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.query.QueryFactory;
import org.apache.jena.query.ResultSet;
import org.apache.jena.query.QuerySolution;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Statement;
import org.zalrilix.advdoc.ws.client.search.beans.*;

public class SearchService {
	private final RdfStore store;
	/** Subject, property and text of each literal of the store when it was last indexed. */
	private List<String[]> index = new ArrayList<String[]>();

	public SearchService(RdfStore store) {
		this.store = store;
		reindex();
	}

	private void reindex() {
		List<String[]> entries = new ArrayList<String[]>();
		for (Statement s : store.model.listStatements().toList())
			if (s.getObject().isLiteral())
				entries.add(new String[] { RdfStore.id(s.getSubject()), s.getPredicate().getURI(), s.getString() });
		index = entries;
	}

	/** The regular expression of a text pattern: a whole word, "*" for any letters. */
	static String wordRegex(String pattern) {
		String[] parts = pattern.split("\\*", -1);
		StringBuffer re = new StringBuffer("(?i)(^|\\W)");
		for (int i = 0; i < parts.length; i++)
			re.append(i > 0 ? "\\w*" : "").append(parts[i].replaceAll("\\W", "\\\\$0"));
		return re.append("(\\W|$)").toString();
	}

	private List<String[]> search(String pattern) {
		Pattern re = Pattern.compile(wordRegex(pattern));
		List<String[]> found = new ArrayList<String[]>();
		for (String[] entry : index) if (re.matcher(entry[2]).find()) found.add(entry);
		return found;
	}

	/** The SPARQL of a query or search request; ASK when variables is null. */
	static String sparql(Namespace[] namespaces, String base, String[] variables, int distinct, String[] conditions,
			OptionalConditionGroup[] optionals, TextSearchCondition[] texts, String orderBy, int limit, int offset) {
		StringBuffer q = new StringBuffer();
		if (!base.isEmpty()) q.append("BASE <").append(base).append(">\n");
		for (Namespace ns : namespaces) q.append("PREFIX ").append(ns.getPrefix()).append(": <").append(ns.getUri()).append(">\n");
		if (variables == null) q.append("ASK");
		else {
			q.append("SELECT ").append(distinct != 0 ? "DISTINCT " : "");
			for (String v : variables) q.append('?').append(v).append(' ');
			if (variables.length == 0) q.append("* ");
		}
		q.append("\nWHERE {\n");
		for (String c : conditions) q.append("  ").append(c).append(" .\n");
		for (OptionalConditionGroup group : optionals) q.append("  OPTIONAL { ").append(String.join(" . ", group.getOptionalCondition())).append(" }\n");
		for (int i = 0; texts != null && i < texts.length; i++) {
			String v = "?" + texts[i].getVariable();
			q.append("  ?_s").append(i).append(" ?_p").append(i).append(' ').append(v).append(" .\n");
			q.append("  FILTER (isLiteral(").append(v).append(") && regex(str(").append(v).append("), \"")
					.append(wordRegex(texts[i].getSearchText()).substring(4).replace("\\", "\\\\")).append("\", \"i\"))\n");
		}
		q.append("}");
		if (!orderBy.isEmpty()) q.append("\nORDER BY ").append(orderBy);
		if (limit > 0) q.append("\nLIMIT ").append(limit);
		if (offset > 0) q.append("\nOFFSET ").append(offset);
		return q.toString();
	}

	private static String sparql(ExecQuery_req r) {
		return sparql(r.getNamespaces(), r.getBaseNamespace(), r.getVariables(), r.getDistinct(), r.getConditions(),
				r.getOptionalConditions(), null, r.getOrderBy(), r.getLimit(), r.getOffset());
	}

	private static String sparql(ExecSearch_req r) {
		return sparql(r.getNamespaces(), r.getBaseNamespace(), r.getVariables(), r.getDistinct(), r.getConditions(),
				r.getOptionalConditions(), r.getTextConditions(), r.getOrderBy(), r.getLimit(), r.getOffset());
	}

	private static Query parse(String sparql) throws TdiServiceException {
		try {
			return QueryFactory.create(sparql);
		} catch (QueryException e) {
			throw new TdiServiceException("Client", "Malformed SPARQL: " + e.getMessage(), sparql);
		}
	}

	/** Runs a SELECT: the variables, then each row's values in order, "" for an unbound one. */
	private static void select(Model model, String sparql, Consumer<String> variables, Consumer<String> values)
			throws TdiServiceException {
		Query query = parse(sparql);
		if (!query.isSelectType()) throw new TdiServiceException("Client", "Not a SELECT query", sparql);
		try (QueryExecution exec = QueryExecutionFactory.create(query, model)) {
			ResultSet rows = exec.execSelect();
			List<String> names = rows.getResultVars();
			names.forEach(variables);
			while (rows.hasNext()) {
				QuerySolution row = rows.next();
				for (String name : names) values.accept(RdfStore.text(row.get(name)));
			}
		}
	}

	public BuildSPARQLQuery_resp BuildSPARQLQuery(ExecQuery_req req) {
		BuildSPARQLQuery_resp resp = new BuildSPARQLQuery_resp();
		resp.setSparql(sparql(req));
		return resp;
	}

	public BuildSPARQLSearch_resp BuildSPARQLSearch(ExecSearch_req req) {
		BuildSPARQLSearch_resp resp = new BuildSPARQLSearch_resp();
		resp.setSparql(sparql(req));
		return resp;
	}

	public ExecQuery_resp ExecQuery(ExecQuery_req req) throws TdiServiceException {
		ExecQuery_resp resp = new ExecQuery_resp();
		select(store.model, sparql(req), resp::addVariables, resp::addValues);
		return resp;
	}

	public ExecSearch_resp ExecSearch(ExecSearch_req req) throws TdiServiceException {
		ExecSearch_resp resp = new ExecSearch_resp();
		select(store.model, sparql(req), resp::addVariables, resp::addValues);
		return resp;
	}

	public ExecSPARQL_resp ExecSPARQL(ExecSPARQL_req req) throws TdiServiceException {
		ExecSPARQL_resp resp = new ExecSPARQL_resp();
		select(store.model, req.getSparql(), resp::addVariables, resp::addValues);
		return resp;
	}

	/** 1 when the conditions match in the store, 0 when they don't. */
	public ExecAsk_resp ExecAsk(ExecAsk_req req) throws TdiServiceException {
		String sparql = sparql(req.getNamespaces(), req.getBaseNamespace(), null, 0, req.getConditions(),
				new OptionalConditionGroup[0], null, "", 0, 0);
		try (QueryExecution exec = QueryExecutionFactory.create(parse(sparql), store.model)) {
			ExecAsk_resp resp = new ExecAsk_resp();
			resp.setResult(exec.execAsk() ? 1 : 0);
			return resp;
		}
	}

	/** Runs the CONSTRUCT on the store, then the query on what it built. */
	public ExecConstructAndSearch_resp ExecConstructAndSearch(ExecConstructAndSearch_req req) throws TdiServiceException {
		Query construct = parse(req.getConstruct());
		if (!construct.isConstructType()) throw new TdiServiceException("Client", "Not a CONSTRUCT query", req.getConstruct());
		try (QueryExecution exec = QueryExecutionFactory.create(construct, store.model)) {
			ExecConstructAndSearch_resp resp = new ExecConstructAndSearch_resp();
			select(exec.execConstruct(), req.getSparql(), resp::addVariables, resp::addValues);
			return resp;
		}
	}

	/** The indexed literals that match: resource, property and text of each. */
	public ExecSimpleTextSearch_resp ExecSimpleTextSearch(ExecSimpleTextSearch_req req) {
		ExecSimpleTextSearch_resp resp = new ExecSimpleTextSearch_resp();
		for (String name : new String[] { "resource", "property", "text" }) resp.addVariables(name);
		for (String[] entry : search(req.getTextSearch())) for (String value : entry) resp.addValues(value);
		return resp;
	}

	public GetSearchSize_resp GetSearchSize(GetSearchSize_req req) {
		GetSearchSize_resp resp = new GetSearchSize_resp();
		resp.setSearchText(req.getSearchText());
		resp.setSize(search(req.getSearchText()).size());
		return resp;
	}

	/** Rebuilds the text index; the time is in seconds. */
	public ReIndex_resp ReIndex(ReIndex_req req) {
		long start = System.nanoTime();
		reindex();
		ReIndex_resp resp = new ReIndex_resp();
		resp.setTime((System.nanoTime() - start) / 1e9);
		return resp;
	}
}
