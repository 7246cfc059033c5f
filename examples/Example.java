/*
 * Builds a two-type project of three sized methods and selects the methods longer than 20 lines.
 * It does this with a path of getter names, a line-count metric and a GREATER comparison against
 * 20. It then prints the selection and its mean length.
 */
import java.util.Arrays;
import java.util.List;

import moon.metrics.core.Metric;
import moon.search.criterion.ComparisonCriterion;
import moon.search.criterion.ComparisonCriterion.Comparison;
import moon.search.query.MetricQuery;
import moon.search.query.repository.ElementWithMetric;
import moon.search.query.statistic.MeanQuery;

public class Example {

	public static class Method {
		private String	name;
		private int	lines;

		public Method(String name, int lines) {
			this.name= name;
			this.lines= lines;
		}

		@Override
		public String toString() {
			return name + " (" + lines + " lines)";
		}
	}

	public static class Type {
		private List<Method> methods;

		public Type(Method... methods) {
			// Arrays.asList gives a fixed-size list backed by the varargs array, so adding or
			// removing methods throws.
			this.methods= Arrays.asList(methods);
		}

		public List<Method> getMethods() {
			return methods;
		}
	}

	public static class Project {
		private List<Type> types;

		public Project(Type... types) {
			this.types= Arrays.asList(types);
		}

		public List<Type> getTypes() {
			return types;
		}
	}

	public static void main(String[] args) throws Exception {
		Project project= new Project(new Type(new Method("parse", 40), new Method("print", 8)), new Type(new Method("run", 25)));
		// The metric casts every element it is given to Method, so it fits only elements reached
		// through getMethods.
		Metric lines= element -> ((Method) element).lines;
		String[] path= { "getTypes", "getMethods" };
		// With sizes 40, 8 and 25, only parse and run exceed 20.
		List<Method> longMethods= new ElementWithMetric<Method>(path, lines, new ComparisonCriterion(Comparison.GREATER), 20).run(project);
		System.out.println("Methods of more than 20 lines: " + longMethods);
		System.out.println("Their mean length: " + new MeanQuery(new MetricQuery(lines)).run(longMethods));
	}

}
