JAVA_HOME ?= $(realpath $(dir $(realpath $(shell which javac)))..)
FLAGS = -shared -fPIC -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -Istubs/liblas
vpath %.cpp src/main/cpp stubs/liblas

test: plugins/libliblasJNI.so
	mvn -q test

plugins/libliblasJNI.so: liblasJNI.cpp plugins/libJniUtils.so plugins/libliblas.so
	g++ $(FLAGS) -o $@ $< -Lplugins -lliblas -lJniUtils -lsqlite3 -Wl,-rpath,'$$ORIGIN'

plugins/lib%.so: %.cpp
	mkdir -p plugins
	g++ $(FLAGS) -o $@ $<
